/*
 * Reads the page as ISO-8859-1, takes the src of the img named Image and prefixes the fixed host
 * root to it; the full no-image address is returned when there is no such tag.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustraliaPert extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		strReplaced = getImageFromPattern(htmlData, "(<img name=\"Image\" src=\")([^\"]*)(\")");
		if (isNotFoundImage(strReplaced)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		strReplaced = "http://trafficam.mainroads.wa.gov.au/" + strReplaced;
		return strReplaced;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		// Addresses already containing .jpg are not claimed by this changer.
		return src.contains("trafficam.mainroads.wa.gov.au") && !src.contains(".jpg");
	}

}
