/*
 * Fetches the page as ISO-8859-1, finds a relative src that starts with "cam", and makes it
 * absolute on the same host that isActiveForUrl matches.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaDivcibare extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		// The "cam" prefix sits in the first group, so it is added back after the host. For
		// example, src="cam1.jpg" captures "1.jpg" and yields host + "/cam1.jpg".
		String imageName = getImageFromPattern(htmlData, "(src=\"cam)([^\"]*)(\")");
		return "http://www.divcibareinfo.com/cam"+imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://www.divcibareinfo.com/");
	}
}
