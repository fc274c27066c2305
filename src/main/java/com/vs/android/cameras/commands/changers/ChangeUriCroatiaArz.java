/*
 * Reads the page as UTF-8, takes the file name after /images/camf/ from an img tag whose id is
 * fullCam, and rebuilds the full https address from it. Because . does not match line breaks here,
 * src and id must sit on the same line.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCroatiaArz extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		String image = getImageFromPattern(htmlData, "(img\\s*src=\"/images/camf/)([^\"]*?)(\".*?id=\"fullCam\")");
		if(NOIMAGEFOUND_PNG.equals(image)) {
			strReplaced = URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			strReplaced  = "https://www.arz.hr/images/camf/" + image;
		}
		return strReplaced;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("www.arz.hr");
	}

}
