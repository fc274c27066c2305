/*
 * Works only through the cookie entry point: isActiveForUrl is false and changeCameraUriReal
 * returns src unchanged. changeCameraUriAndCookieReal instead requests src, copies its Set-Cookie
 * values into bufferCookie and returns a fixed image address, whatever src was.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriBahamasGrabberSatSunset extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		return src;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return false;
	}
	
	@Override
	protected String changeCameraUriAndCookieReal(String src,
			StringBuffer bufferCookie, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		// A null response from getResponse makes this line throw, and changeCameraUriAndCookie
		// then retries.
		Header[] cookieHeaders = getResponse(src, httpclientwrapper, referer).getHeaders("Set-Cookie");
		for (Header cookieHeader : cookieHeaders) {
			// The path attribute and one fixed domain attribute are removed, and each value is
			// appended after a space.
			String cookieList = cookieHeader.getValue().replace("path=/", "").replace("domain=.mobotix.ro", "");
			bufferCookie.append(" ");
			bufferCookie.append(cookieList);
		}
		return "http://www.grabbersatsunset.com/camimage.cfm";
	}
	
	@Override
	public boolean isActiveForUrlAndCookie(String src) {
		return src.contains("www.grabbersatsunset.com");
	}
}
