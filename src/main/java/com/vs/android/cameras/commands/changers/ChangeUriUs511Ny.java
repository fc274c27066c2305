/*
 * Returns matching page URLs unchanged, so a URL with this prefix is used directly as the image
 * URL and no request is made.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUs511Ny extends AbstractChangeUri {
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		return src;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://m.511ny.org");
	}
}
