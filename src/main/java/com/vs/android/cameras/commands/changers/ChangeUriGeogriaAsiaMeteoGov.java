/*
 * Builds a weather-service camera image URL from an '@'-separated list of image names returned for
 * the camera. It uses the first name in the list and the city code taken from the request URL's ct
 * parameter.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGeogriaAsiaMeteoGov extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {

		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		
		// the response lists image names separated by '@'
		
		String urlimage;
		
		// A body without any '@' counts as having no images, even if it holds a single name.
		if (!html.contains("@")) {
			urlimage = "http://www.cameras.example/images/noimagefound.png";
		} else {
			String[] imageNames = html.split("@");
			String imageName = imageNames[0];
			
			if (ConstMethods.isEmptyOrNull(imageName)) {
				urlimage = "http://www.cameras.example/images/noimagefound.png";
			} else {
				// the city is taken from the "ct=" parameter
				String city = url.replaceFirst(".*ct=", "").replaceFirst("&random=.*", "");
				urlimage = "http://meteo.gov.ge/cam_jpg/" + city + "//" + imageName;
			}
		}
		
		return urlimage;

	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("meteo.gov.ge");
	}

}
