/*
 * Fetches the NYSDOT camera page at src, takes the value of the first img src attribute written
 * with spaces around '=', and returns it under the cctv base, or the shared no-image address when
 * it is absent.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsNycDot extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet currenthttp, HttpClientWrapper client, String referer) throws Throwable {
		String data = this.getHtmlDataIso(src, client, referer);
		String imageName = this.getImageFromPattern(data, "(<img src = \")([^\"]*)(\")");
		if (isNotFoundImage(imageName)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		return "http://cameras.nysdot.gov/cctv/" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://cameras.nysdot.gov/cctv");
	}
}
