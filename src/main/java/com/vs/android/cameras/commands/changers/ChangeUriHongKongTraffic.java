/*
 * Extracts the snapshot image path that the traffic page passes to its set_snapshot call and
 * appends it to the traffic site's base URL. The placeholder is returned when nothing usable is
 * found.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriHongKongTraffic extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		// the image path is passed to set_snapshot(...)
		String imagename = getImageFromPattern(html, "(set_snapshot[(]+\")([^\"]*)(\")");
		
		// The pattern's [(]+ accepts one or more opening parentheses before the quoted path, e.g.
		// set_snapshot("img/a.jpg" gives img/a.jpg.
		if (imagename == null || isNotFoundImage(imagename)) {
			return "http://www.cameras.example/images/noimagefound.png";
		}		
		
		return "http://traffic.td.gov.hk/" + imagename;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("traffic.td.gov.hk") && url.contains("ClickProcessor.do");
	}

}
