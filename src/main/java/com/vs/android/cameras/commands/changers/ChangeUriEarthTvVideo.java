/*
 * Turns a video camera page into a playable link by reading the embed URL from the page's itemprop
 * metadata. An embed URL that names an HLS playlist after livesd= goes to the server video link
 * builder. Any other embed URL goes to the flash link builder, and so does the page URL itself
 * when no embed URL is found.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEarthTvVideo extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);

		String urlonplayer = getImageFromPattern(html, "(itemprop=\"embedURL\" content=\")([^\"]*)(\")");
		
		String newUrl;
		
		if (this.isNotFoundImage(urlonplayer)) {
			// Without an embed URL, the original page URL is handed to the flash builder as is.
			newUrl = ControlCamerasServerLinks.getUrlFlash(url);
		} else {

			// an embedded HLS stream is played directly
			if (urlonplayer.contains("livesd=") && urlonplayer.contains("m3u8")) {
				// The greedy .* removes everything up to the last 'livesd=', e.g.
				// player?livesd=a/b.m3u8 gives a/b.m3u8.
				String videopath = urlonplayer.replaceFirst(".*livesd=", "");
				newUrl = ControlCamerasServerLinks.getUrlVideo(videopath);
			} else {
				newUrl = ControlCamerasServerLinks.getUrlFlash(urlonplayer);
			}
		}
			
		return newUrl;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.earthtv.com");
	}

}
