package com.oblaza.cameras.widget;

import android.content.Context;

import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.prefs.ControlSettingsCameras;

import java.util.List;

/**
 * Which camera each home-screen widget shows.
 */
public class WidgetPrefs {

	static final String PREFS_NAME = "camera_widget";
	static final String KEY_CAMERA_NAME = "cameraname_";

	/**
	 * The camera stored for this widget; with none stored, the camera last shown on the camera
	 * screen, else the first camera of the catalogue (null when there is none).
	 */
	public String getCameraName(Context context, int appWidgetId) {
		String name = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getString(KEY_CAMERA_NAME + appWidgetId, null);
		if (name != null) {
			return name;
		}
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(context);
		CameraDescr camera = controlCamerasList.getCameraForId(ControlSettingsCameras.getLastUsedCameraId(context));
		if (camera != null) {
			return camera.getName();
		}
		List<CameraDescr> values = controlCamerasList.values();
		return values.isEmpty() ? null : values.get(0).getName();
	}
}
