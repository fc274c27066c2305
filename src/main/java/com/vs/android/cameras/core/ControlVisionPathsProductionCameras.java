/*
 * Fixed absolute filesystem locations: a directory that holds the time-lapse id files and a text
 * file that lists blocked camera ids.
 */
package com.vs.android.cameras.core;

public class ControlVisionPathsProductionCameras {

	/**
	 * Ends with a slash, so the IdsFor* classes append a bare file name to it.
	 */
	public static final String HOME_CUBROVIC_GIT_ANDROIDCORE_VS_ANDROID_VIEW_CAMERAS_DATA_SRC_COM_VS_ANDROID_CAMERAS_CORE_TIMELAPSEFILES = "/home/devuser/git/"
			+ "androidcore/VsAndroidViewCamerasData/bin/classes/com/vs/android/cameras/core/timelapsefiles/";

	public static final String FS_BUILD_DEVELOPMENT_APPS_ALLDATATEMPLATES_CAMERAS_CAMERASPROBLEMATIC_PROBLEMATICIDS_TXT = "/fs/build/development/"
			+ "apps/alldatatemplates/cameras/camerasproblematic/problematicids.txt";

}
