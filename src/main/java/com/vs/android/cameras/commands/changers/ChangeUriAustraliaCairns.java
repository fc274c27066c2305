/*
 * Reads the page as ISO-8859-1, takes the first name value from an "images" JSON array and removes
 * every "_th" from it, e.g. cam_th.jpg becomes cam.jpg. The result is appended to a fixed image
 * folder address; the full no-image address is returned when nothing matches.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustraliaCairns extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		strReplaced = getImageFromPattern(htmlData, "(\"images\":\\[\\{\"name\":\")([^\"]*)(\")");
		if (isNotFoundImage(strReplaced)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		strReplaced = "http://media.travstar.com.au/webcam/piermonde/web/" + strReplaced.replace("_th", "");
		return strReplaced;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://www.cairnsinfo.com/");
	}

}
