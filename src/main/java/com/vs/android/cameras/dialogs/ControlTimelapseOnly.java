/*
 * Holds one process-wide timelapse flag and hides it for builds whose package name matches a fixed
 * set of regional variants. setTimelapseMode and changeTimelapseMode write the stored flag.
 * isTimelapseMode reports the flag only when the feature is allowed for the current package.
 */
package com.vs.android.cameras.dialogs;

import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;

public class ControlTimelapseOnly {

	/**
	 * Static state shared by every caller; it starts as false.
	 */
	private static boolean timelapseMode = false;
	
	public static boolean isTimelapseFeatureDisabled() {
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		// True when the current package matches any listed variant; the matching itself is done by
		// isPackage.
		return EnumForeignCameras.CONNETICUT.isPackage(packageName)
				|| EnumForeignCameras.HAWAII.isPackage(packageName)
				|| EnumForeignCameras.INDIA.isPackage(packageName)
				|| EnumForeignCameras.INDIANA.isPackage(packageName)

				|| EnumForeignCameras.MINNESOTA.isPackage(packageName)
				|| EnumForeignCameras.MONTANA.isPackage(packageName)
				|| EnumForeignCameras.NORTHCAROLINA.isPackage(packageName)
				|| EnumForeignCameras.NORTHDAKOTA.isPackage(packageName)

				|| EnumForeignCameras.OREGON.isPackage(packageName)
				|| EnumForeignCameras.SINGAPORE.isPackage(packageName)
				|| EnumForeignCameras.SOUTHCAROLINA.isPackage(packageName)
				|| EnumForeignCameras.SOUTHDAKOTA.isPackage(packageName)

                || EnumForeignCameras.TENNESSEE.isPackage(packageName)
                || EnumForeignCameras.UTAH.isPackage(packageName)
                || EnumForeignCameras.WASHINGTON.isPackage(packageName)
                || EnumForeignCameras.WASHINGTONDC.isPackage(packageName)

                || EnumForeignCameras.WISCONSIN.isPackage(packageName)
                || EnumForeignCameras.WYOMING.isPackage(packageName)

                || EnumForeignCameras.FINLAND.isPackage(packageName)
				;
	}

	public static boolean isTimelapseMode() {
		// The stored flag is never cleared for disabled packages; only the value reported here is
		// forced to false.
		boolean result = timelapseMode;
		if(isTimelapseFeatureDisabled()){
			result = false;
		}
		return result;
	}

	public static void setTimelapseMode(boolean timelapseMode) {
		ControlTimelapseOnly.timelapseMode = timelapseMode;
	}

	public static void changeTimelapseMode() {
		// Flips the stored value even when the feature is disabled, so isTimelapseMode still
		// returns false in that case.
		timelapseMode = !timelapseMode;
	}
}
