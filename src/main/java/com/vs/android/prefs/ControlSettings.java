/*
 * The app's stored settings: the default SharedPreferences, one entry per EnumPrefs key.
 */
package com.vs.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ControlSettings {

	private static SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * The stored number, or defaultValue when nothing is stored.
	 */
	public static Long getValueLong(Context context, EnumPrefs enumPrefs, long defaultValue) {
		return getPreferences(context).getLong(enumPrefs.name(), defaultValue);
	}

	/**
	 * Writes at once (commit), so call it off the UI thread. Null removes the value.
	 */
	public static void addValue(Context context, EnumPrefs enumPrefs, Long value) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		if (value == null) {
			editor.remove(enumPrefs.name());
		} else {
			editor.putLong(enumPrefs.name(), value);
		}
		editor.commit();
	}

	/**
	 * The stored text, or defaultValue when nothing is stored.
	 */
	public static String getValueString(Context context, EnumPrefs enumPrefs, String defaultValue) {
		return getPreferences(context).getString(enumPrefs.name(), defaultValue);
	}

	/**
	 * Readers see the value at once; it reaches the disk in the background (apply).
	 */
	public static void addValue(Context context, EnumPrefs enumPrefs, String value) {
		getPreferences(context).edit().putString(enumPrefs.name(), value).apply();
	}
}
