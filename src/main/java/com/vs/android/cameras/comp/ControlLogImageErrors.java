/*
 * Routes image-loading exceptions to ControlBugs.showStackTrace; handleError and showStackTrace do
 * the same thing.
 */
package com.vs.android.cameras.comp;

import com.oblaza.android.core.controls.ControlBugs;

public class ControlLogImageErrors {

	public static void handleError(Exception e) {
		showStackTrace(e);
	}

	public static void showStackTrace(Exception e) {
		ControlBugs.showStackTrace(e);
	}

}
