/*
 * Finds an img tag on the snapshot page, allowing any whitespace between "<img" and "src", and
 * joins its site-relative src to the host with spaces escaped. For example, "/snap/cam 1.jpg"
 * becomes host + "/snap/cam%201.jpg". The sentinel maps to the placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsColoradoSpringsDot extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = getImageFromPattern(htmlData, "(<img\\s*src=\")([^\"]*)(\")");
		return "noimagefound.png".equals(imageName)?"http://www.noimage-host.example/visionimages/noimagefound.png" :"http://www.springstraffic.info" + imageName.replace(" ", "%20");
	}

	@Override
	public boolean isActiveForUrl(String src) { 
		return src.startsWith("http://www.springstraffic.info/CMAC_RSV/WebRSV.dll/snapshot");
	}
}
