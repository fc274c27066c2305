/*
 * Id source for medium time-lapse cameras, loaded through addFromFile from timelapsemedium.txt in
 * the shared time-lapse directory.
 */
package com.vs.android.cameras.core;

public class IdsForTimelapseMedium extends AbstractIdsFor {

	@Override
	protected void loadFromFile() {
		String path = ControlVisionPathsProductionCameras.HOME_CUBROVIC_GIT_ANDROIDCORE_VS_ANDROID_VIEW_CAMERAS_DATA_SRC_COM_VS_ANDROID_CAMERAS_CORE_TIMELAPSEFILES + "timelapsemedium.txt";
		addFromFile(path);
	}

}
