package com.vs.android.view.control;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Factories for the plain widgets that code-built forms (ActivityEditUserCamera) add to their
 * layouts: each widget is created on the activity and spans the form's width.
 */
public class ControlAndroidComponents {

	public static RadioButton createRadioButton(Activity activity) {
		return new RadioButton(activity);
	}

	/**
	 * A full-width button for a form's actions (save, delete).
	 */
	public static Button createButtonGpsg(Activity activity) {
		Button button = new Button(activity);
		button.setLayoutParams(createLayoutParamsFillWidth());
		return button;
	}

	/**
	 * A full-width single-line input field.
	 */
	public static EditText createEditText(Activity activity) {
		EditText editText = new EditText(activity);
		editText.setLayoutParams(createLayoutParamsFillWidth());
		editText.setSingleLine(true);
		return editText;
	}

	/**
	 * A bold full-width label that heads one field of a form.
	 */
	public static TextView createTextViewGpsgInfoSubHeaderTitle(Activity activity) {
		TextView textView = new TextView(activity);
		textView.setLayoutParams(createLayoutParamsFillWidth());
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		return textView;
	}

	private static LinearLayout.LayoutParams createLayoutParamsFillWidth() {
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}
}
