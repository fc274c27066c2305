package com.vs.android.cameras.commands;

import android.util.Log;

/**
 * Logs what the changers do to the Android log: every change, and every failed attempt.
 */
public class ControlCustomLoggers {

	private static final String TAG_CHANGE_ALL = "ChangeNameAll";

	private static final String TAG_CHANGE_EXCEPTIONS = "ChangeNameExceptions";

	public static void logChangeNameAll(String message) {
		Log.d(TAG_CHANGE_ALL, message);
	}

	public static void logChangeNameExceptions(String message) {
		Log.w(TAG_CHANGE_EXCEPTIONS, message);
	}
}
