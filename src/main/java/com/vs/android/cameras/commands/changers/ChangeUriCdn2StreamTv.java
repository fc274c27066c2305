/*
 * Reads the page as UTF-8, takes the first quoted value after a src: key and passes it to
 * ControlCamerasServerLinks.getUrlVideo to form the result. The full no-image address is returned
 * when nothing matches.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCdn2StreamTv extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		String image = getImageFromPattern(htmlData, "(src:\\s*\")([^\"]*)(\")");
		if (isNotFoundImage(image)) {
			strReplaced = URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			strReplaced = ControlCamerasServerLinks.getUrlVideo(image);
		}
		return strReplaced;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("cdn2.n-stream.tv");
	}

}
