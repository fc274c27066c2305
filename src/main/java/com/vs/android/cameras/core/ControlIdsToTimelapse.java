/*
 * Decides whether a camera is time-lapse, either from its refresh interval alone or from its id
 * being in a set read through IdsForTimelapse. The set is built lazily on the first file-based
 * query, and its keys are decimal id strings.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlIdsToTimelapse {

	/**
	 * Null until the first lookup triggers loadTimeLapseIds; each key maps to itself.
	 */
	static Map<String, String> mapTimelapse = null;

	public static void loadTimeLapseIds() {
		mapTimelapse = ControlObjects.createMapGeneric();
		IdsForTimelapse idsToTimelapse = new IdsForTimelapse();

		List<String> ids = idsToTimelapse.getIds();

		for (String id : ids) {
			mapTimelapse.put(id, id);
		}
	}

	/**
	 * An interval up to and including 10.1 counts as time-lapse, so 10.0 gives true and 15.0 gives
	 * false.
	 */
	public static boolean isTimeLapseByCode(CameraDescr cameraDescr) {

		double interval = cameraDescr.getInterval();
		return (interval > 10.1) ? false : true;
	}

	public static boolean isTimeLapse(CameraDescr cameraDescr) {

		if (mapTimelapse == null) {
			loadTimeLapseIds();
		}

		// The id is turned into text by concatenation, so 42 matches a stored "42" but not "042".
		String cameraId = "" + cameraDescr.getCameraId();
		double interval = cameraDescr.getInterval();
		boolean timeLapseFile = mapTimelapse.containsKey(cameraId);
		if (timeLapseFile && interval > 1.0) {
		}
		return timeLapseFile;
	}

	public static boolean isTimeLapseByFileOnly(CameraDescr cameraDescr) {

		if (mapTimelapse == null) {
			loadTimeLapseIds();
		}

		String cameraId = "" + cameraDescr.getCameraId();
		return mapTimelapse.containsKey(cameraId);
	}

}
