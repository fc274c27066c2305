/*
 * The header of a screen part: its title with the app icon.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.vs.android.cameras.R;

public class ControlDialogTitle {

	/**
	 * Sets the title and the app icon on the header inside root. The cancel listener belongs to
	 * the dialog form of the header, which has no cancel control here.
	 */
	public static void setTextTitleAndDefaultAppIcon(Activity activity, View root, String title,
			DialogInterface.OnCancelListener onCancelListener) {
		TextView textViewTitle = (TextView) root.findViewById(R.id.TextViewDialogTitle);
		textViewTitle.setText(title);
		textViewTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon, 0, 0, 0);
	}

}
