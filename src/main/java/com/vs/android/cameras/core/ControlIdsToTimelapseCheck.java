/*
 * Keeps four id sets for fast, medium, slow and no time-lapse. Each set is filled from its own
 * AbstractIdsFor subclass when the class initializes. Queries turn a camera's id into text and
 * check it against one set. The sets are independent, so one id may test true for more than one of
 * them.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlIdsToTimelapseCheck {

	static Map<String, String> mapTimelapseFast = null;

	static Map<String, String> mapTimelapseMedium = null;

	static Map<String, String> mapTimelapseSlow = null;
	
	static Map<String, String> mapTimelapseNo = null;
	
	static {
		loadTimeLapseIds();
	}
	

	public static void loadTimeLapseIds() {
		mapTimelapseFast = loadTimeLapseIds(new IdsForTimelapseFast());
		mapTimelapseMedium = loadTimeLapseIds(new IdsForTimelapseMedium());
		mapTimelapseSlow = loadTimeLapseIds(new IdsForTimelapseSlow());
		mapTimelapseNo = loadTimeLapseIds(new IdsForNoTimelapse());
	}

	/**
	 * Builds a map in which each id maps to itself, so duplicate ids in the source collapse into
	 * one entry.
	 */
	public static Map<String, String> loadTimeLapseIds(AbstractIdsFor idsToTimelapse) {
		Map<String, String> map = ControlObjects.createMapGeneric();
		List<String> ids = idsToTimelapse.getIds();

		for (String id : ids) {
			map.put(id, id);
		}
		
		return map;
	}

	public static boolean isTimeLapseFast(CameraDescr cameraDescr) {
		return isTimeLapse(cameraDescr, mapTimelapseFast);
	}

	public static boolean isTimeLapseMedium(CameraDescr cameraDescr) {
		return isTimeLapse(cameraDescr, mapTimelapseMedium);
	}

	public static boolean isTimeLapseSlow(CameraDescr cameraDescr) {
		return isTimeLapse(cameraDescr, mapTimelapseSlow);
	}
	
	public static boolean isTimeLapseNo(CameraDescr cameraDescr) {
		return isTimeLapse(cameraDescr, mapTimelapseNo);
	}
	
	/**
	 * Matches on the decimal text of the id, so 42 is found only under the key "42".
	 */
	public static boolean isTimeLapse(CameraDescr cameraDescr, Map<String, String> map) {

		String cameraId = "" + cameraDescr.getCameraId();
		return map.containsKey(cameraId);
	}

}
