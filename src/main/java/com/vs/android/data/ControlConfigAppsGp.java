package com.vs.android.data;

/**
 * Build settings of the camera apps published on Google Play.
 */
public class ControlConfigAppsGp {

	/**
	 * True for the foreign (non-Serbian) camera apps, this one included; their user cameras are
	 * kept in cameras.txt instead of kamere.txt.
	 */
	public static boolean isForeignCameras() {
		return true;
	}
}
