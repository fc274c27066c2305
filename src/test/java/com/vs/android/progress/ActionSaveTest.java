package com.vs.android.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.cbadm.entity.CbadmDocumenttype;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.OblaZaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * ActionSave run through the OblaZaActivity runner: the document is saved and the result shown in
 * the dialog its code names (0 saved, 6 custom text, 1 error).
 */
@RunWith(RobolectricTestRunner.class)
public class ActionSaveTest {

	/** A document screen as the progress actions expect one. */
	public static class DocumentActivity extends OblaZaActivity implements OblaZaActivityDocument {
		PdaDocument document;

		@Override
		public void onOblaZaCreate(Bundle savedInstanceState) {
		}

		@Override
		public void showDialogOblaZa(int id) {
			ControlDocumentDialogs.showDialog(this, id);
		}

		@Override
		public void reloadView() {
		}

		@Override
		public void updateAfterActionOnUi(Action action) {
			action.updateAfterSlow();
		}

		@Override
		public PdaDocument getPdaDocument() {
			return document;
		}
	}

	private static PdaDocument document(String col1) {
		PdaDocument document = new PdaDocument();
		document.setId(7L);
		CbadmDocumenttype type = new CbadmDocumenttype();
		type.setId(3L);
		document.setCbadmDocumenttype(type);
		document.setCol1(col1);
		return document;
	}

	private static String runAndGetDialogText(DocumentActivity activity, Action action) throws Exception {
		activity.executeAction(action);
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void saveShowsSavedAndTheDocumentIsStored() throws Exception {
		DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
		activity.document = document("Note one");

		assertEquals("Data saved.", runAndGetDialogText(activity, new ActionSave<Entity>(activity)));

		List<PdaDocument> saved = ControlSaveDocument.getListDocument(activity);
		assertEquals(1, saved.size());
		assertEquals("Note one", saved.get(0).getCol1());
	}

	@Test
	public void okTextAndErrorGoToTheirDialogs() throws Exception {
		DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
		activity.document = document("Note two");
		assertEquals("Stored on the phone", runAndGetDialogText(activity, new ActionSave<Entity>(activity, "Stored on the phone")));

		activity.document = null;
		assertEquals("Error: No document to save", runAndGetDialogText(activity, new ActionSave<Entity>(activity)));
	}
}
