/*
 * Sizes and small styling of controls.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageButton;

public class ControlCss {

	/**
	 * Pixels for the given density-independent size on this device.
	 */
	public static int dipToPx(int dip, Context context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * The clear-search button: a clear icon on no background.
	 */
	public static void formatClearFilter(ImageButton imageButton, Activity activity) {
		imageButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		imageButton.setBackgroundColor(Color.TRANSPARENT);
	}

}
