package com.vs.android.cameras;

import android.content.Context;

import com.oblaza.apps.cameras.ControlAddCameras3;
import com.vs.android.cameras.commands.BugHandler;
import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.core.ControlGroupCamerasFromFile;
import com.vs.android.cameras.core.ControlUserCameras;
import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Loads the app's whole camera catalogue: the site changers and referers for this package, and
 * the cameras of this build, sorted into ControlCameras.
 */
public class ControlCamerasAllData {

	private static boolean initDone = false;

	/**
	 * Runs once per process; later calls return at once, since a second run would add every
	 * camera again.
	 */
	public static synchronized void initAll(Context context) {
		if (initDone) {
			return;
		}
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		ControlCamerasAllDataCore.initChangers(packageName, new BugHandler(context));

		List<CameraDescr> listCameras = ControlObjects.createListGeneric();
		new ControlAddCameras3().addAll(listCameras);
		ControlCameras.initAndSort(new ControlGroupCamerasFromFile(listCameras, true));
		ControlUserCameras.addAll(context);

		initDone = true;
	}
}
