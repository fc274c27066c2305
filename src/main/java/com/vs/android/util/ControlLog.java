package com.vs.android.util;

import android.util.Log;

/**
 * Logging of the app to the Android log.
 */
public class ControlLog {

	private ControlLog() {

	}

	public static void info(String tag, String message) {
		Log.i(tag, message);
	}
}
