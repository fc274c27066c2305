/*
 * Hands the page URL to ControlCamerasServerLinks.getUrlFlash without fetching anything here, so
 * the result comes entirely from that helper. It applies to any URL containing the domain text.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUruguayVera extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		return ControlCamerasServerLinks.getUrlFlash(src);
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("vera.com.uy");
	}
	
}
