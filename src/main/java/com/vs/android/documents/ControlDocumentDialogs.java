package com.vs.android.documents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * The result dialogs of the document actions (com.vs.android.progress): 0 saved, 1 error,
 * 6 a custom text. The error and custom texts are set just before the dialog is shown.
 */
public class ControlDocumentDialogs {

	public static final int DIALOG_SAVED = 0;
	public static final int DIALOG_ERROR = 1;
	public static final int DIALOG_CUSTOM = 6;

	private static String messageError;
	private static String messageCustom;

	public static void setMessageError(String message) {
		messageError = message;
	}

	public static void setMessageCustom(String message) {
		messageCustom = message;
	}

	/**
	 * Shows the dialog for the id (what an OblaZaActivityDocument's showDialogOblaZa does); null
	 * for another id.
	 */
	public static Dialog showDialog(Activity activity, int id) {
		String message;
		if (id == DIALOG_SAVED) {
			message = "Data saved.";
		} else if (id == DIALOG_ERROR) {
			message = "Error: " + messageError;
		} else if (id == DIALOG_CUSTOM) {
			message = messageCustom;
		} else {
			return null;
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create();
		dialog.show();
		return dialog;
	}
}
