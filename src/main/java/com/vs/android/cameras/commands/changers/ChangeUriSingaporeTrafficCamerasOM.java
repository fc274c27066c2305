/*
 * Finds, in the fetched page, the img tag whose src holds the camera id given after the '#' in the
 * page URL. It then prefixes "https:" to that protocol-relative src.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSingaporeTrafficCamerasOM extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		// the camera id follows the '#' in the page URL
		String id = src.replaceAll(".*#","");
		// The id is inserted into the pattern as regex text, so characters such as '.' in it match
		// any character.
		String imageName = getImageFromPattern(htmlData, "(<img.*?src=\")([^\"]*/"+id+"[^\"]*)(\")");
		return "https:" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("https://www.onemotoring.com.sg");
	}
}
