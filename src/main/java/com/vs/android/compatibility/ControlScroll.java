/*
 * Scrolling tweaks for lists and grids.
 */
package com.vs.android.compatibility;

import android.view.View;
import android.widget.AbsListView;

public class ControlScroll {

	/**
	 * No glow or bounce past the ends of the list.
	 */
	public static void disableOverscroll(AbsListView listView) {
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

}
