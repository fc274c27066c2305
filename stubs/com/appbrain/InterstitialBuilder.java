/*
 * Stand-in for com.appbrain.InterstitialBuilder (the AppBrain ad SDK): no interstitial is ever
 * loaded, so show answers false and the caller goes on as without an ad.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class InterstitialBuilder {

	public static InterstitialBuilder create() {
		return new InterstitialBuilder();
	}

	public InterstitialBuilder setAdId(AdId adId) {
		return this;
	}

	public InterstitialBuilder setFinishOnExit(Activity activity) {
		return this;
	}

	public void preload(Context context) {
	}

	/**
	 * Always false: there is no ad to show.
	 */
	public boolean show(Context context) {
		return false;
	}

}
