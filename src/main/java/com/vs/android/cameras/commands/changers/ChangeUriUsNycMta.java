package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsNycMta extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet currenthttp, HttpClientWrapper client, String referer) throws Throwable {
		String data = this.getHtmlDataIso(src, client, referer);
		// The image tag is preceded by --- in the page and followed by name="screen".
		String imageName = this.getImageFromPattern(data, "(---img src=\")([^\"]*)(\" name=\"screen\")");
		// The src is HTML-escaped, so &amp; is turned back into & before it becomes part of a URL.
		imageName = imageName.replace("&amp;", "&");
		if (isNotFoundImage(imageName)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		return "http://webcam.mta.info/" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://webcam.mta.info");
	}
}
