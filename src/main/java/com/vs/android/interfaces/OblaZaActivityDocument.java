package com.vs.android.interfaces;

import android.app.Activity;

import com.vs.android.core.Action;
import com.vs.pda.entity.PdaDocument;

/**
 * A screen that edits one document: the save and server actions (com.vs.android.progress) report
 * their result to it through its dialogs and reload it afterwards.
 */
public interface OblaZaActivityDocument {

	/**
	 * Shows the result dialog: 0 saved, 1 error (ControlDocumentDialogs.setMessageError text),
	 * 6 the custom text of ControlDocumentDialogs.setMessageCustom.
	 */
	void showDialogOblaZa(int id);

	void reloadView();

	Activity getOblaZaActivity();

	/**
	 * Finishes an action whose work ran outside the action runner (ActionSaveWithLocation): its
	 * updateAfterSlow, on the UI thread.
	 */
	void updateAfterActionOnUi(Action action);

	void runOnUiThread(Runnable action);

	/**
	 * The document the screen edits, which ControlSaveDocument saves.
	 */
	PdaDocument getPdaDocument();
}
