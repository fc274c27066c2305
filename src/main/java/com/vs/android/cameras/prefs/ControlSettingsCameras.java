/*
 * Reads and stores the id of the last used camera in preferences, giving 0 when none is stored.
 * The write runs on an AsyncTask, so a read right after addLastUsedCameraId may still return the
 * old id.
 */
package com.vs.android.cameras.prefs;

import android.content.Context;
import android.os.AsyncTask;

import com.vs.android.prefs.ControlSettings;
import com.vs.android.prefs.EnumPrefs;

public class ControlSettingsCameras {

	public static Long getLastUsedCameraId(Context context) {
		return ControlSettings.getValueLong(context,
				EnumPrefs.PREF_CAMERAS_LAST_USED, 0l);
	}

	public static void addLastUsedCameraId(final Context context,
			final Long data) {
		AsyncTask<Void, Void, Void> thread = new SettingsThread() {
			@Override
			protected Void doInBackground(Void... params) {
				ControlSettings.addValue(context, EnumPrefs.PREF_CAMERAS_LAST_USED, data);
				return null;
			}
		};
		thread.execute();
	}

}
