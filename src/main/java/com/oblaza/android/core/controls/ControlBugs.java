package com.oblaza.android.core.controls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Crash and error reporting: every report goes to the Android log. Never throws.
 */
public class ControlBugs {

	private static final String TAG = "ControlBugs";

	private ControlBugs() {

	}

	/**
	 * Reports an exception that was caught and handled.
	 */
	public static void sendExceptionAsEvent(Throwable e) {
		log(Log.WARN, "Exception", e);
	}

	public static void sendExceptionAsEvent(Context context, Throwable e) {
		sendExceptionAsEvent(e);
	}

	/**
	 * Reports a serious error (e.g. OutOfMemoryError).
	 */
	public static void sendError(Context context, Throwable e) {
		log(Log.ERROR, "Error", e);
	}

	public static void showStackTrace(Exception e) {
		log(Log.DEBUG, "Stack trace", e);
	}

	/**
	 * Logs uncaught exceptions of the app before the previous handler gets them.
	 */
	public static void startErrorHandling(Activity activity) {
		try {
			final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			if (previous instanceof LoggingHandler) {
				return;
			}
			Thread.setDefaultUncaughtExceptionHandler(new LoggingHandler(previous));
		} catch (Throwable t) {
			// reporting must never break the caller
		}
	}

	private static void log(int priority, String message, Throwable e) {
		try {
			Log.println(priority, TAG, message + ": " + Log.getStackTraceString(e));
		} catch (Throwable t) {
			// reporting must never break the caller
		}
	}

	/** Logs an uncaught exception, then passes it on. */
	private static class LoggingHandler implements Thread.UncaughtExceptionHandler {

		private final Thread.UncaughtExceptionHandler previous;

		LoggingHandler(Thread.UncaughtExceptionHandler previous) {
			this.previous = previous;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable e) {
			log(Log.ERROR, "Uncaught in " + thread.getName(), e);
			if (previous != null) {
				previous.uncaughtException(thread, e);
			}
		}
	}
}
