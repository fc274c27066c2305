/*
 * For camera URLs carrying an id, fetches a companion text file whose location the server link
 * helper derives from the camera URL. That file's content is returned as the stream URL without
 * change, and an empty or null response becomes the placeholder.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriFranceAutoroutes extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		// the video path file holds the stream url
		String urlpath = ControlCamerasServerLinks.getUrlVideopath(url);
		String html = getHtmlDataUtf(urlpath, httpclientwrapper, referer);
		
		// The body is returned untrimmed, so any surrounding whitespace in the file stays part of
		// the URL.
		if (ConstMethods.isEmptyOrNull(html)) {
			html = "http://www.cameras.example/images/noimagefound.png";
		}
		
		return html;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("autoroutes.fr?id=");
	}

}
