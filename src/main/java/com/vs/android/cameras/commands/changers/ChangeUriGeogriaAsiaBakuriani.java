/*
 * Treats the body of the camera response as a bare image file name and appends it to the camera
 * directory URL. The placeholder is returned when the body is empty or null.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGeogriaAsiaBakuriani extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
	
		// the response is the current image file name
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		
		String urlimage;

		if (ConstMethods.isEmptyOrNull(html)) {
			urlimage = "http://www.cameras.example/images/noimagefound.png";
		} else {
			// The body is appended untouched, e.g. cam_1.jpg is added directly after the directory
			// path.
			urlimage = "http://bakuriani.ge/camera/" + html;
		}
		
		return urlimage;

	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("bakuriani.ge");
	}

}
