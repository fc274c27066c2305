package com.oblaza.library;

import android.util.Log;

/**
 * Checks an exception that the caller has caught and goes on from: it only logs it.
 * Never throws (it runs inside catch blocks, also during class initialisation).
 */
public class ControlExceptionCheck {

	private static final String TAG = "ControlExceptionCheck";

	private ControlExceptionCheck() {

	}

	public static void check(Exception e) {
		try {
			Log.w(TAG, "Caught: " + e);
		} catch (Throwable t) {
			// logging must never break the caller
		}
	}
}
