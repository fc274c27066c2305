/*
 * Favorite marks of cameras. A camera is a favorite when a favorite of type "activity" holds its
 * id in col1, the rule the Favorites tab (FragmentCamerasFavorites) uses.
 */
package com.vs.android.cameras.util;

import android.content.Context;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.util.ControlConvert;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ControlFavoriteAndTimelapseCameras {

	/**
	 * False for a null camera.
	 */
	public static boolean isFavorite(Context context, CameraDescr camera) {
		if (camera == null) {
			return false;
		}
		return getFavoriteCameraIds(context).contains(camera.getCameraId());
	}

	/**
	 * The ids of the favorite cameras, in the order they were marked.
	 */
	public static Set<Long> getFavoriteCameraIds(Context context) {
		Set<Long> set = new LinkedHashSet<Long>();
		List<PdaDocument> listFavorites = ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
		for (PdaDocument pdaDocument : listFavorites) {
			if (ControlFavoritesByTypesAndParams.TYPE_ACTIVITY.equals(pdaDocument.getCol20())) {
				Long cameraId = ControlConvert.toLong(pdaDocument.getCol1());
				if (cameraId != null) {
					set.add(cameraId);
				}
			}
		}
		return set;
	}

	/**
	 * Marks the camera as a favorite, or takes the mark away when it has one. Returns the new state.
	 */
	public static boolean changeFavorite(Context context, CameraDescr camera) {
		String cameraId = camera.getCameraId() + "";
		boolean favorite = isFavorite(context, camera);
		if (favorite) {
			ControlFavoritesByTypesAndParams.removeFavorite(context, ControlFavoritesByTypesAndParams.TYPE_ACTIVITY, cameraId);
		} else {
			ControlFavoritesByTypesAndParams.addFavorite(context, ControlFavoritesByTypesAndParams.TYPE_ACTIVITY, cameraId,
					camera.getName());
		}
		return !favorite;
	}
}
