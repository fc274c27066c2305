package com.vs.common.util;

import android.util.Log;

/**
 * Reporter handed to the commands and site resolvers: logs the exceptions they catch.
 * Never throws.
 */
public class BugHandler {

	private static final String TAG = "BugHandler";

	public void sendExceptionAsEvent(Throwable e) {
		try {
			Log.w(TAG, "Exception", e);
		} catch (Throwable t) {
			// reporting must never break the caller
		}
	}
}
