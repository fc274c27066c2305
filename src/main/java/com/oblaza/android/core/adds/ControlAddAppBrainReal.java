/*
 * Switches for the AppBrain ads.
 */
package com.oblaza.android.core.adds;

public class ControlAddAppBrainReal {

	/**
	 * While true no ad is prepared (set while a screen opened from a link loads).
	 */
	public static boolean disableForTesting = false;

}
