package com.vs.android.util;

/**
 * Settings of the app builds that the shared code reads.
 */
public class ControlConfigApps {

	private ControlConfigApps() {

	}

	/**
	 * Whether PDA rows are split on the one-character separator with the token splitter
	 * (the form ControlCsvCommonNew always reads and the short-separator export writes).
	 */
	public static boolean isSplitByToken() {
		return true;
	}
}
