/*
 * Scans every camera from ControlCameras.getListCameras() and returns the largest id, or 0 when
 * the list is empty.
 */
package com.vs.android.cameras.core;

import java.util.List;

public class ControlCamerasUtil {

	public static long getMaxId() {
		long cameraid = 0;
		long maxid = 0;
		List<CameraDescr> listCameras = ControlCameras.getListCameras();
		for (CameraDescr cd : listCameras) {
			cameraid = cd.getCameraId();
			if (cameraid > maxid) {
				maxid = cameraid;
			}
		}
		return maxid;
	}

}
