package com.vs.android.documents;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.common.csv.ControlCsvCommonNew;
import com.vs.common.csv.ControlCsvCommonToString;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saves a screen's document in the app's local document database: the document with its items as
 * csv text (com.vs.common.csv, short separator) and the place it was saved at.
 */
public class ControlSaveDocument {

	private static final String DATABASE_NAME = "documents.db";

	/**
	 * Saves the screen's document with the location (lat and lon may be null or empty). Returns
	 * null when it was saved, else the error text.
	 */
	public static String save(OblaZaActivityDocument activityDocument, String lat, String lon) {
		try {
			String data = ControlCsvCommonToString.documentToStringAllShortSeparator(activityDocument.getPdaDocument());
			SQLiteDatabase database = openDatabase(activityDocument.getOblaZaActivity());
			try {
				database.execSQL("INSERT INTO pda_document (data, lat, lon) VALUES (?, ?, ?)",
						new Object[] { data, lat, lon });
			} finally {
				database.close();
			}
			return null;
		} catch (Exception e) {
			ControlBugs.sendExceptionAsEvent(e);
			return e.getMessage() == null ? e.getClass().getName() : e.getMessage();
		}
	}

	/**
	 * The saved documents with their items, oldest first.
	 */
	public static List<PdaDocument> getListDocument(Context context) {
		List<PdaDocument> ret = new ArrayList<PdaDocument>();
		SQLiteDatabase database = openDatabase(context);
		try {
			Cursor cursor = database.rawQuery("SELECT data FROM pda_document ORDER BY _id", null);
			try {
				while (cursor.moveToNext()) {
					ret.addAll(ControlCsvCommonNew.loadDocumentsAll(Arrays.asList(cursor.getString(0).split("\n"))));
				}
			} finally {
				cursor.close();
			}
		} finally {
			database.close();
		}
		return ret;
	}

	private static SQLiteDatabase openDatabase(Context context) {
		SQLiteDatabase database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE IF NOT EXISTS pda_document (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, lat TEXT, lon TEXT)");
		return database;
	}
}
