/*
 * The interstitial step between a list and the screen it opens.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;

import com.oblaza.android.core.adds.ListenerExecute;

public class CommandCustomImpl {

	/**
	 * Set by the screens while ControlCustomInit runs: ads are then only preloaded.
	 */
	public static boolean justLoadInterstitial = false;

	/**
	 * While true no interstitial is shown.
	 */
	public static boolean disableInterstitial = false;

	/**
	 * What to run once the interstitial is done. Callers set it just before
	 * showCustomOnStartStatic and clear it right after, so it is read during that call.
	 */
	public static ListenerExecute listenerAfterInterstitial;

	/**
	 * Shows the interstitial when one is ready, then runs the listener set at the time of the call.
	 * No interstitial network is wired in this build, so none is ever shown and the listener runs
	 * at once.
	 */
	public static void showCustomOnStartStatic(Activity activity) {
		ListenerExecute listener = listenerAfterInterstitial;
		if (listener != null) {
			listener.execute();
		}
	}

}
