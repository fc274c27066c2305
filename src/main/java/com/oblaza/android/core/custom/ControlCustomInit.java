/*
 * Per-screen start-up of the ads.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;
import com.oblaza.android.core.adds.ControlAddAppBrainReal;

public class ControlCustomInit {

	/**
	 * Preloads the interstitial so it is ready when a list opens a camera. The screens call this
	 * with CommandCustomImpl.justLoadInterstitial set, so nothing is shown here.
	 */
	public static void initCustom(Activity activity) {
		if (ControlAddAppBrainReal.disableForTesting) {
			return;
		}
		InterstitialBuilder.create().preload(activity);
	}

}
