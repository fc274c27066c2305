/*
 * Fetches the Montana RWIS page at the camera's own address and returns the first path found after
 * SRC=/ScanWeb/ up to the closing '>', prefixed with the ScanWeb base, or the no-image address
 * when the page holds no such path.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMontana extends AbstractChangeUri {

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://rwis.mdt.mt.gov");
	}

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer)
			throws Throwable {
		
		String data = this.getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = this.getImageFromPattern(data, "(SRC=/ScanWeb/)([^>]*)(>)");
		if ("noimagefound.png".equals(imageName)){
			imageName = this.getImageFromPattern(data, "(SRC=/ScanWeb/)([^>]*)(>)");
			if ("noimagefound.png".equals(imageName)){
				return "http://www.cameras.example/visionimages/noimagefound.png";
			}
		}
		return "http://rwis.mdt.mt.gov/ScanWeb/" + imageName;
	}

}
