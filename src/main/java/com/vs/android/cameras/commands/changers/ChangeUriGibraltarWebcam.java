/*
 * Treats the whole response body as a path and appends it to the stream host's base URL. The body
 * is used exactly as returned, so an empty body yields the base URL alone.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGibraltarWebcam extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);

		return "http://oceanvillage.stream/" + html;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("oceanvillage.stream");
	}

}
