/*
 * Fetches the camera page and keeps the src of an image on the same transport host, rebuilding it
 * with the host prefix. When the helper reports the sentinel, it returns the placeholder URL
 * instead. Only URLs under a single form page path qualify.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsAlaskaDotAk extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = getImageFromPattern(htmlData, "(src=\"http://www.dot.state.ak.us/)([^\"]*)(\")");
		return "noimagefound.png".equals(imageName)?"http://www.noimage-host.example/visionimages/noimagefound.png" : "http://www.dot.state.ak.us/" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://www.dot.state.ak.us/iways/roadweather/forms/CameraImage.html");
	}
}
