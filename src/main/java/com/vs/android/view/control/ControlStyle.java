/*
 * Applies the app's theme to a screen; must run before setContentView.
 */
package com.vs.android.view.control;

import android.app.Activity;

import com.vs.android.cameras.R;

public class ControlStyle {

	public static void setTheme(Activity activity, int styleRes) {
		activity.setTheme(styleRes);
	}

	/**
	 * The app's default theme.
	 */
	public static void setTheme(Activity activity) {
		setTheme(activity, R.style.ThemeSpecial1);
	}

}
