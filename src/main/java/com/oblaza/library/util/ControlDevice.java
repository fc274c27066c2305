package com.oblaza.library.util;

/**
 * Facts about the device build the app runs on.
 */
public class ControlDevice {

	private ControlDevice() {

	}

	/**
	 * True on a Calipso device build, where the ad parts (offer wall item, exit
	 * interstitial) are left out. This build is not one.
	 */
	public static boolean isCalipso() {
		return false;
	}
}
