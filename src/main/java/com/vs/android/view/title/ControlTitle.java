/*
 * Finds the in-layout title bar of a screen part.
 */
package com.vs.android.view.title;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.cameras.R;

public class ControlTitle {

	/**
	 * The title bar inside root, or null when root has none.
	 */
	public static ActionBar getActionBar(View root) {
		return (ActionBar) root.findViewById(R.id.actionbar);
	}

}
