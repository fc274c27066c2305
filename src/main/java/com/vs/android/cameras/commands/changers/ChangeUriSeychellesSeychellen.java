/*
 * Reads a link from an href attribute, not an src, under /files/webcam/ in the fetched page, and
 * rebuilds the absolute file URL on the same host.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSeychellesSeychellen extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = getImageFromPattern(htmlData, "(href=\"/files/webcam/)([^\"]*)(\")");
		return "http://www.seychellen.com/files/webcam/"+imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		// This accepts any URL that contains the domain text anywhere, whether in the host, a
		// subdomain or the query.
		return src.contains("seychellen.com"); 
	}
}
