/*
 * Stand-in for com.markupartist.android.widget.ActionBar (the android-actionbar library, not
 * served on Maven Central): a plain container for an in-layout title bar; the code only hides it.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ActionBar extends RelativeLayout {

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
