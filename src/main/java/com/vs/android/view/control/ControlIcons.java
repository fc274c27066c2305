/*
 * Icons used by the screens.
 */
package com.vs.android.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vs.android.cameras.R;

public class ControlIcons {

	/**
	 * The favourite star.
	 */
	public static Drawable getActionDrawableFavorites(Context context) {
		return context.getResources().getDrawable(R.drawable.omiljeni);
	}

}
