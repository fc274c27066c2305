/*
 * Splits the page URL at "&id=" into a feed URL and a camera id, downloads the JSON feed, and
 * returns the first camera imageurl whose embedded id equals the requested one. The feed must be
 * an array whose first element is an object holding a "camera" array. Any other shape throws from
 * the Gson accessors, and when no id matches, the placeholder URL is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsAlaskaTrafficDot extends AbstractChangeUri {
	 
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		// For example, "x?a=1&id=42" gives the id "42" and the feed URL "x?a=1". Without "&id=",
		// both the id and the feed URL are the whole URL.
		final String id = src.replaceAll(".*&id=","");

		final String srcWithoutId = src.replaceAll("&id=.*","");
		final String dataJson = getHtmlDataUtf(srcWithoutId, httpclientwrapper, referer);
		final JsonElement jsonElementRoot = new JsonParser().parse(dataJson);
		final JsonElement jsonElementCameras = jsonElementRoot.getAsJsonArray().get(0).getAsJsonObject().get("camera");
		final JsonArray jsonArrayCameras = jsonElementCameras.getAsJsonArray();
		for (final JsonElement jsonElementCamera : jsonArrayCameras) {
			final JsonObject jsonObjectCamera = jsonElementCamera.getAsJsonObject();
			final String imageUrl = getAsStringIfExists(jsonObjectCamera, "imageurl");
			// The greedy ".*Vid-" removes everything up to the last "Vid-", and "-.*" cuts at the
			// next '-'. For example, ".../Vid-42-1.jpg" gives "42".
			final String idcurrent = imageUrl.replaceFirst(".*Vid-","").replaceAll("-.*","");
			if (id.equals(idcurrent)) {
				return imageUrl;
			}
		}
		return "http://www.noimage-host.example/visionimages/noimagefound.png";
	}
	
	protected String getAsStringIfExists(final JsonObject jsonObject, final String key) {
		final JsonElement jsonElement = jsonObject.get(key);
		// A missing or non-primitive key gives "", which produces an empty id that matches only an
		// empty requested id.
		return jsonElement != null && jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : "";
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("511.alaska.gov");
	}
	
}
