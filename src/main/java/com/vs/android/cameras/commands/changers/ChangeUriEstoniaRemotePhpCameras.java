/*
 * Handles remote.php camera pages by reading the SRC value from the page decoded as ISO, then
 * appending the current time in milliseconds. The pattern allows a backslash before the opening
 * quote, so escaped markup also matches. The same URL test marks these cameras as MJPEG streams.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaRemotePhpCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataIso(url, httpclientwrapper, referer);
	
		String imageUrl = getImageFromPattern(html, "(SRC=[\\\\]?\")([^\"]*)(\")");
		
		if ("noimagefound.png".equals(imageUrl)) {
			return "http://www.cameras.example/images/noimagefound.png";
		}
		
		// the current time is appended to the image url
		long curtime = System.currentTimeMillis();
		// The millisecond count is concatenated with no separator, so each call produces a
		// different URL.
		return imageUrl + curtime;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("/remote.php?p=");
	}

	@Override
	public boolean isMjpgForUrl(String url) {
		return url.contains("/remote.php?p=");
	}

}
