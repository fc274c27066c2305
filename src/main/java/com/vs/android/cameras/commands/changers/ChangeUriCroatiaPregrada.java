/*
 * Resolves a camera page to its image URL by taking the camera id from the page URL's id parameter
 * and returning the src of the img tag with that id. A missing id, or a result equal to the
 * not-found file name, yields the shared placeholder image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCroatiaPregrada extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		// the camera id is taken from the "id=" query parameter
		String id = getImageFromPattern(url, "(id=)(.*?)(\\&)");
				
		// The id pattern needs a '&' after the value, so an id at the very end of the URL produces
		// no match here.
		if (id==null) {
			return "http://www.cameras.example/images/noimagefound.png";
		}
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		
		// The middle group captures the src value of the img whose id equals the camera id, e.g.
		// id=5 matches img id="5" ... src="cam5.jpg" and gives cam5.jpg.
		String strPattern = "(img\\s*id=\"" + id+ "\".*?src=\")"
				+ "([^\"]*?)(\")";

		String imageUrl = getImageFromPattern(html, strPattern);

		if ("noimagefound.png".equals(imageUrl)) {
			return "http://www.cameras.example/images/noimagefound.png";
		}
		return imageUrl;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("uzivo.pregrada.hr");
	}

}
