/*
 * Looks up the newest image of a road camera from a JSON array of image ids served for that
 * camera. The first array element is appended to the camera name to form the image request. An
 * empty array falls back to a static image named after the camera, and any exception while
 * fetching or parsing yields the placeholder.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.Iterator;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriFinlandLiikennetilanne extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		try {
			String data = getHtmlDataUtf(url, httpclientwrapper, referer);
			// the response is a JSON array of image timestamps
			JsonParser parser = new JsonParser();
			JsonElement elm = parser.parse(data);
			JsonArray imagesArr = elm.getAsJsonArray();
			
			
			if (imagesArr.size()==0) {
				// The camera name is whatever follows the cameras/ prefix, e.g. a name abc gives
				// the static file abc.jpg.
				String camName = url.replace("http://137.116.198.92/cameras/", "");
				return "http://tiekamerat.tassa.fi/" + camName + ".jpg";
			} else {
				Iterator<JsonElement> iter = imagesArr.iterator();
				
				if (iter.hasNext()) {
					JsonElement elmID = iter.next();
					
					String camName = url.replace("http://137.116.198.92/cameras/", "");
					// getAsString takes the element's primitive text, which is joined to the
					// camera name with no separator, e.g. name abc and element 123 give
					// imageId=abc123.
					String timeMillis = elmID.getAsString();
					
					return "http://137.116.198.92/tilannekuva-ws/cameras?imageId=" + camName + timeMillis;
				} else {
					return "http://www.cameras.example/images/noimagefound.png";
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			return "http://www.cameras.example/images/noimagefound.png";
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://137.116.198.92");
	}

}
