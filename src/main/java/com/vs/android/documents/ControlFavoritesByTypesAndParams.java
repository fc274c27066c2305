/*
 * The user's favorites, each a type with a parameter and a label, kept in the stored settings
 * (EnumPrefs.PREF_FAVORITES_BY_TYPES_AND_PARAMS) as a JSON array in the order they were added.
 * They are handed out as PdaDocuments: col20 the type, col1 the parameter, col2 the label. A camera
 * favorite has the type "activity" and the camera id as its parameter.
 */
package com.vs.android.documents;

import android.content.Context;

import com.vs.android.prefs.ControlSettings;
import com.vs.android.prefs.EnumPrefs;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.actions.util.ControlDocumentCols;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ControlFavoritesByTypesAndParams {

	public static final String TYPE_ACTIVITY = "activity";

	private static final String TYPE = "type";
	private static final String PARAM = "param";
	private static final String LABEL = "label";

	/**
	 * Every stored favorite, of every type; an empty list when there are none.
	 */
	public static List<PdaDocument> getListFavoritesByType(Context context) {
		List<PdaDocument> ret = ControlObjects.createListGeneric();
		JSONArray array = load(context);
		for (int i = 0; i < array.length(); i++) {
			JSONObject row = array.optJSONObject(i);
			if (row != null) {
				PdaDocument pdaDocument = new PdaDocument();
				ControlDocumentCols.setCol(pdaDocument, 20, row.optString(TYPE, null));
				ControlDocumentCols.setCol(pdaDocument, 1, row.optString(PARAM, null));
				ControlDocumentCols.setCol(pdaDocument, 2, row.optString(LABEL, null));
				ret.add(pdaDocument);
			}
		}
		return ret;
	}

	/**
	 * Adds the favorite at the end; one already stored is left as it is.
	 */
	public static synchronized void addFavorite(Context context, String type, String param, String label) {
		JSONArray array = load(context);
		if (indexOf(array, type, param) < 0) {
			try {
				JSONObject row = new JSONObject();
				row.put(TYPE, type);
				row.put(PARAM, param);
				row.put(LABEL, label);
				array.put(row);
				ControlSettings.addValue(context, EnumPrefs.PREF_FAVORITES_BY_TYPES_AND_PARAMS, array.toString());
			} catch (JSONException e) {
				ControlBugs.sendExceptionAsEvent(context, e);
			}
		}
	}

	public static synchronized void removeFavorite(Context context, String type, String param) {
		JSONArray array = load(context);
		int index = indexOf(array, type, param);
		if (index >= 0) {
			array.remove(index);
			ControlSettings.addValue(context, EnumPrefs.PREF_FAVORITES_BY_TYPES_AND_PARAMS, array.toString());
		}
	}

	private static int indexOf(JSONArray array, String type, String param) {
		for (int i = 0; i < array.length(); i++) {
			JSONObject row = array.optJSONObject(i);
			if (row != null && type.equals(row.optString(TYPE)) && param.equals(row.optString(PARAM))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The stored array; an empty one when nothing is stored or the text does not parse.
	 */
	private static JSONArray load(Context context) {
		String text = ControlSettings.getValueString(context, EnumPrefs.PREF_FAVORITES_BY_TYPES_AND_PARAMS, null);
		if (text != null) {
			try {
				return new JSONArray(text);
			} catch (JSONException e) {
				ControlBugs.sendExceptionAsEvent(context, e);
			}
		}
		return new JSONArray();
	}
}
