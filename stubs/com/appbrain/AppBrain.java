/*
 * Stand-in for com.appbrain.AppBrain (the AppBrain ad SDK, not served on Maven Central): no ads.
 */
package com.appbrain;

public class AppBrain {

	private static final AdService ADS = new AdService();

	public static AdService getAds() {
		return ADS;
	}

}
