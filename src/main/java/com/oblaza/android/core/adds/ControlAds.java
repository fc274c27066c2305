/*
 * Ad slots on the screens and clean-up of views that an ad tile used.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.view.View;

public class ControlAds {

	/**
	 * Puts the top banner into the container with the given id. No banner network is wired in this
	 * build, so the slot stays empty.
	 */
	public static void initCustomTopBanner(Activity activity, int containerViewId) {
	}

	/**
	 * Removes the click listeners an ad tile left on reused views. setOnClickListener(null) makes a
	 * view clickable again, so clickable is switched off too: a clickable child would take the tap
	 * that belongs to the grid item.
	 */
	public static void nullClickListeners(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setOnClickListener(null);
				view.setClickable(false);
			}
		}
	}

}
