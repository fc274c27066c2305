/*
 * Runs ActionSave through OblaZaActivity.executeAction on a minimal document screen and reads the
 * dialog id that the action asks for. That id is 0 after a plain save, 6 when a custom text is
 * given, and 1 when getting the document throws. The screen records the id in showDialogOblaZa,
 * and runAndGetDialogId polls for it while idling the main looper. A save is then checked by
 * reading it back with ControlSaveDocument.
 */
package com.vs.android.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.vs.android.core.Action;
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

import java.util.List;

/**
 * ActionSave run through the OblaZaActivity runner: the document is saved and the result shown in
 * the dialog its code names (0 saved, 6 custom text, 1 error).
 */
@RunWith(RobolectricTestRunner.class)
public class ActionSaveTest {

	/** A document screen as the progress actions expect one; it notes the dialog asked for. */
	public static class DocumentActivity extends OblaZaActivity implements OblaZaActivityDocument {
		/**
		 * document is what getPdaDocument hands to the action. failSave makes that call throw an
		 * IllegalStateException with no message instead. dialogId stays null until a dialog is
		 * asked for.
		 */
		PdaDocument document;
		boolean failSave;
		Integer dialogId;

		@Override
		public void onOblaZaCreate(Bundle savedInstanceState) {
		}

		@Override
		public void showDialogOblaZa(int id) {
			dialogId = id;
		}

		@Override
		public void reloadView() {
		}

		@Override
		public void updateAfterActionOnUi(Action action) {
			// The action's UI-side step runs at once, on the thread that called this method.
			action.updateAfterSlow();
		}

		@Override
		public PdaDocument getPdaDocument() {
			if (failSave) {
				throw new IllegalStateException();
			}
			return document;
		}
	}

	/**
	 * Builds the document that ActionSave stores: id 7, a document type with id 3, and col1 as the
	 * text checked after the save.
	 */
	private static PdaDocument document(String col1) {
		PdaDocument document = new PdaDocument();
		document.setId(7L);
		CbadmDocumenttype type = new CbadmDocumenttype();
		type.setId(3L);
		document.setCbadmDocumenttype(type);
		document.setCol1(col1);
		return document;
	}

	private static int runAndGetDialogId(DocumentActivity activity, Action action) throws Exception {
		// Cleared first, so an id left over from an earlier run is not taken as this run's result.
		activity.dialogId = null;
		activity.executeAction(action);
		// Waits up to 200 rounds of 20 ms, about 4 s. If no dialog was asked for, unboxing the
		// null on return throws a NullPointerException.
		for (int i = 0; i < 200 && activity.dialogId == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity.dialogId;
	}

	@Test
	public void saveShowsSavedAndTheDocumentIsStored() throws Exception {
		DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
		activity.document = document("Note one");

		assertEquals(0, runAndGetDialogId(activity, new ActionSave<Entity>(activity)));

		// Exactly one document is stored, and it is the one with col1 "Note one".
		List<PdaDocument> saved = ControlSaveDocument.getListDocument(activity);
		assertEquals(1, saved.size());
		assertEquals("Note one", saved.get(0).getCol1());
	}

	@Test
	public void okTextAndErrorGoToTheirDialogs() throws Exception {
		DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
		activity.document = document("Note two");
		// Passing a text to the constructor turns the success dialog from 0 into 6.
		assertEquals(6, runAndGetDialogId(activity, new ActionSave<Entity>(activity, "Stored on the phone")));

		// a failure without a message is still an error, not a save
		activity.failSave = true;
		assertEquals(1, runAndGetDialogId(activity, new ActionSave<Entity>(activity)));
	}
}
