package com.oblaza.cameras.widget;

import android.util.Log;

/**
 * Trace of the home-screen widget's update steps, to the Android log.
 */
public class ControlLogWidget {

	private static final String TAG = "CameraWidget";

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
