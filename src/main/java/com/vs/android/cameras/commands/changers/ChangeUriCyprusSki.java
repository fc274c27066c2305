/*
 * Loads the camera page with jsoup and returns the src of the first img whose path contains the
 * camera picture directory. A relative source is made absolute against the site's host, and the
 * placeholder is returned when no such image exists.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriCyprusSki extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
	
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		Document document = loadHtmlDocument(html);
		// The attribute-contains selector matches img tags whose src includes /cam/pic/; only the
		// first match in document order is used.
		Elements mainlinks = document.select("img[src*=/cam/pic/]");
		
		String imageurl;
		
		if (mainlinks.size() == 0) {
			imageurl = "http://www.cameras.example/images/noimagefound.png";
		} else {
			imageurl = mainlinks.get(0).attr("src");
			
			// relative image paths are made absolute
			if (imageurl.startsWith("/")) {
				// A source such as /cam/pic/a.jpg gets the host prefix, while a source already
				// starting with http is returned unchanged.
				imageurl = "http://www.skicyprus.com" + imageurl;
			}
		}
		
		return imageurl;

	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("skicyprus.com");
	}

}
