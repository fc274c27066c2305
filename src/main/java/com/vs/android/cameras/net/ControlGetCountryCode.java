/*
 * Finds the device's country through the ip-api.com JSON service and caches its name and code in
 * static fields. The name then decides whether a camera restricted to one country should be shown
 * through a snapshot URL instead of its own. Both getters call the same loadData, which fills both
 * fields in one request.
 */
package com.vs.android.cameras.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vs.android.cameras.core.CameraDescr;

import java.io.InputStream;

public class ControlGetCountryCode {

	private static String country = null;
	private static String countryCode = null;

	public static JsonObject jsonObject = null;
	
	public static boolean enableSnapshot = true;

	public static String getCountryNameFromNetwork() {
		String result;

		// Only a non-null name counts as cached, so after a failed lookup each call goes back to
		// the network.
		if (country != null) {
			result = country;
		} else {
			loadData();
			result = country;
		}

		return result;
	}

	public static String getCountryCodeFromNetwork() {
		String result;

		if (countryCode != null) {
			result = countryCode;
		} else {
			loadData();
			result = countryCode;
		}

		return result;
	}

	public static void loadData() {
		String url = "http://ip-api.com/json";
		// The handler can return only the country name, so the code leaves through this buffer.
		// The anonymous class can capture the buffer because the variable is final.
		final StringBuffer countryCodeBuffer = new StringBuffer();

		HandleStream<String> handleStream = new HandleStream<String>() {

			@Override
			public String handle(InputStream inputStream) {
				String result = null;
				JsonElement element = ControlGson.loadJsonElement(inputStream);
				if (element == null) {
					return null;
				}
				JsonObject jsonObject = element.getAsJsonObject();
				if (jsonObject == null) {
					return null;
				}
				
				ControlGetCountryCode.jsonObject = jsonObject;

				JsonElement elementStatus = jsonObject.get("status");
				// If the field is missing, get returns null and this call throws. The catch in
				// ControlCommonLoadData.loadData turns that into a null country.
				String status = elementStatus.getAsString();
				if (status == null) {
					return null;
				}
				if (!"success".equals(status)) {
					return null;
				}

				JsonElement elementCountry = jsonObject.get("country");
				result = elementCountry.getAsString();
				if (result == null) {
					return null;
				}

				JsonElement elementCountryCode = jsonObject.get("countryCode");
				String countryCode = elementCountryCode.getAsString();
				if (countryCode != null) {
					countryCodeBuffer.append(countryCode);
				}

				return result;
			}

		};
		// This overwrites earlier values, so a failed reload clears both fields.
		country = ControlCommonLoadData.loadData(url, handleStream);
		countryCode = countryCodeBuffer.length() == 0 ? null : countryCodeBuffer.toString();
	}
	
	/**
	 * Da li treba promeniti url.
	 * 
	 * @param camera
	 * @return
	 */
	public static boolean changeToSnapshot(CameraDescr camera) {
		if (camera.isOnlyFromCountrySet()) {
			String onlyFromCountry = getCountryNameFromNetwork();
			if (onlyFromCountry != null) {
				// Example: a camera restricted to Serbia, with a lookup that says Germany, gives
				// true. A failed lookup gives false, and the camera keeps its URL.
				if (!onlyFromCountry.equals(camera.getOnlyFromCountry())) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Url, i da li snapshot.
	 * 
	 * @param camera
	 * @return
	 */
	public static String getUrlAndChange(CameraDescr camera) {
		// changeToSnapshot runs first, so the country lookup happens even when enableSnapshot is
		// false.
		return changeToSnapshot(camera) && enableSnapshot ? getCameraSnapshotUrl(camera) : camera.getUrl();
	}
	
	public static String getCameraSnapshotUrl(CameraDescr camera) {
		String camId = String.valueOf(camera.getCameraId());
		return "http://snapshots.example/webcams/" + camId + ".jpg";
	}
}
