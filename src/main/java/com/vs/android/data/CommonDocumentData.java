package com.vs.android.data;

import android.app.Activity;
import android.widget.LinearLayout;

import com.vs.android.cameras.R;
import com.vs.android.interfaces.OblaZaActivityDocumentData;

/**
 * Layout steps shared by the document screens.
 */
public class CommonDocumentData {

	/**
	 * Sets the screen's titled list layout with an empty data area.
	 */
	public static void clearLayout(OblaZaActivityDocumentData activityDocumentData) {
		Activity activity = activityDocumentData.getOblaZaActivity();
		activity.setContentView(R.layout.layout_dialog_list);
		LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.LinearLayoutDialogData);
		linearLayout.removeAllViews();
	}
}
