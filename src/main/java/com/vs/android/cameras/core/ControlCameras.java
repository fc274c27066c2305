/*
 * Collects camera descriptions in one static list that the create helpers fill and getListCameras
 * exposes. Each helper builds a CameraDescr, sets it approved (the unapproved path resets this
 * afterwards) and passes it to addCamera. addCamera drops unnamed entries, and when a timelapse
 * flag is set it also drops those ControlIdsToTimelapse rejects. Most helpers return the object
 * even if it was dropped. initAndSort lets a ControlGroupCameras fill the list and sorts it when
 * asked. clearListCameras swaps in a new empty list, so lists handed out earlier keep their old
 * contents.
 */
package com.vs.android.cameras.core;

import com.vs.common.util.ControlObjectsVs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ControlCameras {
	/**
	 * getListCameras returns this list itself, so callers see and can change the shared contents.
	 */
	private static List<CameraDescr> listCameras = ControlObjectsVs.createListGeneric();

	/**
	 * Filters read by addCamera; onlyTimeLapseByCode takes precedence over onlyTimeLapse.
	 */
	static boolean onlyTimeLapse = false;
	static boolean onlyTimeLapseByCode = false;

	/**
	 * initList runs first so the list is filled before the optional sort. The sort uses
	 * CameraDescr.compareTo, which orders by city and adds name order only when sortByNameToo is
	 * set.
	 */
	public static void initAndSort(ControlGroupCameras controlGroupCameras) {
		controlGroupCameras.initList();
		if (controlGroupCameras.isSortList()) {
			ControlCamerasSort.sortList(listCameras);
		}
	}

	/**
	 * Null cameras and cameras with an empty or null name are skipped without notice.
	 */
	static void addCamera(CameraDescr cd) {
		if (cd != null && !ConstMethods.isEmptyOrNull(cd.getName())) {
			if (onlyTimeLapseByCode) {
				if (ControlIdsToTimelapse.isTimeLapseByCode(cd)) {
					listCameras.add(cd);
				}
			} else {
				if (onlyTimeLapse) {
					if (ControlIdsToTimelapse.isTimeLapse(cd)) {
						listCameras.add(cd);
					}
				} else {
					listCameras.add(cd);
				}
			}
		}
	}

	/**
	 * The int id widens to the long cameraId. The camera is returned even when addCamera did not
	 * add it.
	 */
	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, double interval, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, country);
		cd.setApproved(true);
		addCamera(cd);
		return cd;
	}

	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, double interval, String lat, String lon, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, country);
		cd.setApproved(true);
		cd.setLat(lat);
		cd.setLon(lon);
		addCamera(cd);
		return cd;
	}

	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, double interval, String onlyFromCountry, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, onlyFromCountry, country);
		cd.setApproved(true);
		addCamera(cd);
		return cd;
	}

	public static CameraDescr createForeignCameraDescrLatLon(int cameraId, String name, String url, String city,
			String source, double interval, String onlyFromCountry, String lat, String lon, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, onlyFromCountry, country);
		cd.setApproved(true);
		cd.setLat(lat);
		cd.setLon(lon);
		addCamera(cd);
		return cd;
	}

	/**
	 * Uses the constructor without onlyFromCountry and adds stream and coordinates through
	 * setters.
	 */
	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, double interval, String stream, String lat, String lon, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, country);
		cd.setApproved(true);
		cd.setStream(stream);
		cd.setLat(lat);
		cd.setLon(lon);
		addCamera(cd);
		return cd;
	}

	/**
	 * onlyFromCountry is set after addCamera has run, unlike the eight-argument overload, which
	 * passes it to the constructor.
	 */
	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, double interval, String stream, String lat, String lon, String onlyFromCountry,
			String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, country);
		cd.setApproved(true);
		cd.setStream(stream);
		cd.setLat(lat);
		cd.setLon(lon);
		cd.setOnlyFromCountry(onlyFromCountry);
		addCamera(cd);
		return cd;
	}

	public static List<CameraDescr> getListCameras() {
		return listCameras;
	}

	/**
	 * Delegates to the overload below and sets urlHtml only when that call returned a camera.
	 */
	public static CameraDescr createForeignCameraDescr(boolean approved, int cameraId, String name, String url,
			String city, String source, String urlHtml, double interval, String country) {
		CameraDescr result = createForeignCameraDescr(approved, cameraId, name, url, city, source, interval, country);
		if (result != null) {
			result.setUrlHtml(urlHtml);
		}
		return result;
	}

	/**
	 * Creates a camera only when it is unapproved and ControlConfigCameras.ALL_CAMERAS is on. The
	 * camera is built approved, added to the list, then set back to unapproved. In every other
	 * case nothing is created or added and null is returned, so callers must check.
	 */
	public static CameraDescr createForeignCameraDescr(boolean approved, int cameraId, String name, String url,
			String city, String source, double interval, String country) {
		CameraDescr result;

		if (!approved && ControlConfigCameras.ALL_CAMERAS) {
			result = createForeignCameraDescr(cameraId, name, url, city, source, interval, country);
			result.setApproved(approved);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * urlHtml is set after the camera has already been added to the list.
	 */
	public static CameraDescr createForeignCameraDescrHtml(int cameraId, String name, String url, String city,
			String source, String urlHtml, double interval, String country) {
		CameraDescr result = createForeignCameraDescrHtml(cameraId, name, url, city, source, interval, country);
		if (result != null) {
			result.setUrlHtml(urlHtml);
		}
		return result;
	}

	/**
	 * addCamera runs before setTypeHtml. Any filtering there therefore sees jpg and the given
	 * interval, not html and 60000.
	 */
	public static CameraDescr createForeignCameraDescrHtml(int cameraId, String name, String url, String city,
			String source, double interval, String country) {
		CameraDescr cd = new CameraDescr(cameraId, name, url, city, source, interval, country);
		cd.setApproved(true);
		addCamera(cd);
		cd.setTypeHtml();
		return cd;
	}

	/**
	 * Like the html variant above, urlHtml is set only after the camera is in the list.
	 */
	public static CameraDescr createForeignCameraDescr(int cameraId, String name, String url, String city,
			String source, String urlHtml, double interval, String country) {
		CameraDescr result = createForeignCameraDescr(cameraId, name, url, city, source, interval, country);
		if (result != null) {
			result.setUrlHtml(urlHtml);
		}
		return result;
	}

	public static void clearListCameras() {
		listCameras = ControlObjects.createListGeneric();
	}

}
