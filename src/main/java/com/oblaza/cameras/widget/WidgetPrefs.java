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

	/**
	 * The camera last shown on the camera screen, else the first camera of the catalogue (null
	 * when there is none); the same for every widget.
	 */
	public String getCameraName(Context context, int appWidgetId) {
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(context);
		CameraDescr camera = controlCamerasList.getCameraForId(ControlSettingsCameras.getLastUsedCameraId(context));
		if (camera != null) {
			return camera.getName();
		}
		List<CameraDescr> values = controlCamerasList.values();
		return values.isEmpty() ? null : values.get(0).getName();
	}
}
