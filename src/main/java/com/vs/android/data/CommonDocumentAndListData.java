package com.vs.android.data;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocumentData;
import com.vs.pda.entity.PdaDocument;

import java.util.List;

/**
 * The lifecycle of a document list screen: create sets its title, initSlow (off the UI thread)
 * reads the saved documents, updateAfterSlow shows one row per document.
 */
public class CommonDocumentAndListData {

	private final OblaZaActivityDocumentData activityDocumentData;

	private List<PdaDocument> listDocuments;

	public CommonDocumentAndListData(OblaZaActivityDocumentData activityDocumentData) {
		this.activityDocumentData = activityDocumentData;
	}

	public void onOblaZaCreate() {
		Activity activity = activityDocumentData.getOblaZaActivity();
		TextView title = (TextView) activity.findViewById(R.id.TextViewRoutesTitle);
		title.setText(activity.getTitle());
	}

	public void initSlow() {
		listDocuments = ControlSaveDocument.getListDocument(activityDocumentData.getOblaZaActivity());
	}

	/**
	 * Each row shows the document's first column.
	 */
	public void updateAfterSlow() {
		Activity activity = activityDocumentData.getOblaZaActivity();
		LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.LinearLayoutDialogData);
		linearLayout.removeAllViews();
		if (listDocuments != null) {
			for (PdaDocument document : listDocuments) {
				TextView row = new TextView(activity);
				row.setText(document.getCol1());
				linearLayout.addView(row);
			}
		}
	}
}
