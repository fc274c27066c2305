package com.oblaza.android.core.controls;

import android.content.Context;
import android.util.Log;

/**
 * Usage analytics: every event goes to the Android log. Never throws.
 */
public class ControlAnalytics {

	private static final String TAG = "ControlAnalytics";

	private ControlAnalytics() {

	}

	public static void logEvent(Context context, String event) {
		try {
			Log.i(TAG, event);
		} catch (Throwable t) {
			// analytics must never break the caller
		}
	}

	/**
	 * Event with one value (e.g. the camera or group chosen).
	 */
	public static void logEvent(Context context, String event, String value) {
		try {
			Log.i(TAG, event + ": " + value);
		} catch (Throwable t) {
			// analytics must never break the caller
		}
	}
}
