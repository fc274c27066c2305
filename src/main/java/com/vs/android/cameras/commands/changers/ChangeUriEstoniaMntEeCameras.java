/*
 * Reads a road-weather camera page decoded as ISO, takes the first src attribute value in it and
 * appends that value to the site's host. The placeholder is returned when the value equals the
 * not-found file name.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaMntEeCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataIso(url, httpclientwrapper, referer);
		String imagePath = getImageFromPattern(html, "(src=\")([^\"]*)(\")");

		if ("noimagefound.png".equals(imagePath)) {
			return "http://www.cameras.example/images/noimagefound.png";
		}
		
		// The captured src is treated as a host-relative path, e.g. /pic/1.jpg, so it is prefixed
		// rather than used as found.
		return "http://www.teeilm.teeinfo.ee" + imagePath;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.teeilm.teeinfo.ee") ||
				url.startsWith("http://teeilm.teeinfo.ee") ||
				url.startsWith("https://www.teeilm.teeinfo.ee") ||
				url.startsWith("https://teeilm.teeinfo.ee");
	}

}
