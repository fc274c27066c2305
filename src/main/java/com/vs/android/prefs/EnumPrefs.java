/*
 * The keys of the app's stored settings (ControlSettings). The constant's name is the key.
 */
package com.vs.android.prefs;

public enum EnumPrefs {
	/**
	 * Id of the camera shown last (Long).
	 */
	PREF_CAMERAS_LAST_USED,
	/**
	 * The favorites (ControlFavoritesByTypesAndParams), as one text.
	 */
	PREF_FAVORITES_BY_TYPES_AND_PARAMS
}
