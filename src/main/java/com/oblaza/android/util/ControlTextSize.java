package com.oblaza.android.util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Gives labels, fields and buttons of the app's forms one common text size.
 */
public class ControlTextSize {

	/**
	 * Sets the text size in scaled pixels (sp), so the user's font-size setting applies.
	 */
	public static void setCommonTextSize(TextView textView, int size) {
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
}
