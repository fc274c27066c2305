/*
 * Key handling shared by the screens, run before the activity's own onKeyDown.
 */
package com.vs.android.system;

import android.app.Activity;
import android.view.KeyEvent;

public class ControlSystemBack {

	/**
	 * Tells whether the key is a first press of back. It does not finish the activity: back itself
	 * goes on to onBackPressed, which decides between the back stack, the exit ad and finishing.
	 */
	public static boolean handleKeyDown(int keyCode, KeyEvent event, Activity activity) {
		return keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getRepeatCount() == 0;
	}

}
