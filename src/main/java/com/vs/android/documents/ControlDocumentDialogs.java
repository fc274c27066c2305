package com.vs.android.documents;

/**
 * The texts of the result dialogs of the document actions (com.vs.android.progress): 1 error,
 * 6 a custom text. They are set just before the screen's showDialogOblaZa shows the dialog.
 */
public class ControlDocumentDialogs {

	private static String messageError;
	private static String messageCustom;

	public static void setMessageError(String message) {
		messageError = message;
	}

	public static void setMessageCustom(String message) {
		messageCustom = message;
	}
}
