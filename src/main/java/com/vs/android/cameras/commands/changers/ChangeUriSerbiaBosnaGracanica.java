/*
 * Fetches the camera page as UTF-8, pulls the image path that follows a fixed host prefix in an
 * src attribute, and puts that prefix back in front to form the image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaBosnaGracanica extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		// The host and the "/20" are inside the first group, so the captured part lacks them and
		// the return adds the same characters back. No sentinel check is made here.
		String imageName = getImageFromPattern(htmlData, "(src=\"http://cam.gracanica.net/20)([^\"]*)(\")");
		return "http://cam.gracanica.net/20"+imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://cam.gracanica.net/");
	}
}
