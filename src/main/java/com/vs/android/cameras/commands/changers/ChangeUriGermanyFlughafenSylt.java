/*
 * Finds the camera image on the airport page. When the page holds none, it follows the target of a
 * URL= refresh entry and searches that page instead. The placeholder is returned when the redirect
 * target or the second image cannot be found.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGermanyFlughafenSylt extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		
		String imageurl = getImageFromPatternSrc(html);
		
		if (isNotFoundImage(imageurl)) {
			// follow the redirect target and look for the image there
			String redirectUrl = getImageFromPattern(html, "(URL=)([^\"]*?)([\"])");
			
			if (isNotFoundImage(redirectUrl)) {
				return "http://www.cameras.example/images/noimagefound.png";
			} else {
				// The redirect page is fetched with the same client and original referer.
				String htmlRedirect = getHtmlDataUtf(redirectUrl, httpclientwrapper, referer);
				imageurl = getImageFromPatternSrc(htmlRedirect);
			}
			
			if (isNotFoundImage(imageurl)) {
				return "http://www.cameras.example/images/noimagefound.png";
			}
		}
		
		return imageurl;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("http://www.flughafen-sylt.de");
	}

}
