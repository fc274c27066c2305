/*
 * Turns raw camera fields from a ControlGroupCameras group into registered cameras in
 * ControlCameras. Public create* entry points first ask isToAdd whether the id may be shown under
 * the current ControlGroupCameras.enumShowType and the blocked-id set. If it may, they hand off to
 * a createReal* variant, which drops records missing name, url or city, trims the home url,
 * encodes spaces in the url, and offsets the id by the group's start. It then calls the matching
 * ControlCameras factory. The blocked-id set is a static shared by all instances and is read from
 * disk once, when the class initializes.
 */
package com.vs.android.cameras.core;

public class ControlGroupCamerasCore {

	/**
	 * Built during class initialization; IdsToBlock reads its file in the constructor, so a
	 * missing file leaves the set empty and no id counts as invalid.
	 */
	static final IdsToBlock IDS_TO_BLOCK = new IdsToBlock();

	public static boolean disableservercameras = true;

	public static boolean disableserverforpathget = false;

	/**
	 * True when any of the three fields is null or has length zero; a value of only spaces, such
	 * as " ", still passes.
	 */
	static boolean isProblem(String name, String url, String city) {
		return (name == null || name.length() == 0 || url == null || url.length() == 0 || city == null || city
				.length() == 0) ? true : false;
	}

	/**
	 * Null becomes the empty string, and only one trailing slash is removed, so "a/b//" becomes
	 * "a/b/".
	 */
	public static String fixUrlHome(String urlhome) {
		urlhome = (urlhome == null) ? "" : urlhome;
		if (urlhome.endsWith("/")) {
			urlhome = urlhome.substring(0, urlhome.length() - 1);
		}
		return urlhome;
	}

	/**
	 * Encodes only spaces, so "my cam.jpg" becomes "my%20cam.jpg" and other characters are left
	 * alone; a null url would throw, which is why callers run isProblem first.
	 */
	public static String fixUrl(String url) {
		return url.replace(" ", "%20");
	}

	/**
	 * The validation runs before fixUrl because fixUrl dereferences url; the registered id is the
	 * group start plus the local id.
	 */
	public void createReal(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		// Local ids are relative to the group, so with a group start of 5000, id 12 is registered
		// as 5012.
		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, gg.getCountryName());

	}

	private void createReal(ControlGroupCameras gg, int id, String name, String url, String city, String citymeasure,
			String urlhome, double interval) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, gg.getCountryName());

	}

	/**
	 * Passes onlyFromCountry to the factory together with the group's own country name.
	 */
	public void createReal(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String onlyFromCountry) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, onlyFromCountry,
				gg.getCountryName());

	}

	/**
	 * Latitude and longitude are passed through as given strings, with no parsing or range check.
	 */
	public void createRealLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String onlyFromCountry, String lat, String lon) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescrLatLon(id, name, url, city, urlhome, interval, onlyFromCountry, lat, lon,
				gg.getCountryName());

	}

	/**
	 * Same steps as the restricted lat/lon variant, but the factory receives no onlyFromCountry
	 * value.
	 */
	public void createRealLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String lat, String lon) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, lat, lon, gg.getCountryName());

	}

	/**
	 * Stream variant: streamUrl is passed unchanged and is not space-encoded like url.
	 */
	public void createRealStreamLatLon(ControlGroupCameras gg, int id, String name, String url, String city,
			String urlhome, double interval, String streamUrl, String lat, String lon) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, streamUrl, lat, lon,
				gg.getCountryName());

	}

	/**
	 * Calls the stream factory with null latitude and longitude, since this variant takes no
	 * coordinates.
	 */
	public void createRealStream(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String streamUrl, String onlyFromCountry) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, streamUrl, null, null, onlyFromCountry,
				gg.getCountryName());

	}

	public void createRealStreamLatLon(ControlGroupCameras gg, int id, String name, String url, String city,
			String urlhome, double interval, String streamUrl, String lat, String lon, String onlyFromCountry) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, interval, streamUrl, lat, lon,
				onlyFromCountry, gg.getCountryName());

	}

	/**
	 * Passes urlhtml to the factory overload that accepts it, in addition to url and urlhome.
	 */
	void createRealStream(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			String urlhtml, double interval, String streamUrl, String onlyFromCountry) {

		if (isProblem(name, url, city)) {
			return;
		}

		urlhome = fixUrlHome(urlhome);

		url = fixUrl(url);

		id = gg.getGroupStart() + id;

		ControlCameras.createForeignCameraDescr(id, name, url, city, urlhome, urlhtml, interval, gg.getCountryName());

	}

	/**
	 * Every public create* entry point is gated by isToAdd with valid set to true, so these
	 * cameras count as good.
	 */
	public void createStreamLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String streamUrl, String lat, String lon, String onlyFromCountry) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, true, id)) {
			createRealStreamLatLon(gg, id, name, url, city, urlhome, interval, streamUrl, lat, lon, onlyFromCountry);
		}
	}

	/**
	 * The group's own country name is used as the onlyFromCountry value.
	 */
	public void createStreamLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String streamUrl, String lat, String lon) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, true, id)) {
			createRealStreamLatLon(gg, id, name, url, city, urlhome, interval, streamUrl, lat, lon, gg.getCountryName());
		}
	}

	/**
	 * Without coordinates, this goes through createRealStream, which sends null latitude and
	 * longitude.
	 */
	public void createStream(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String streamUrl) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, true, id)) {
			createRealStream(gg, id, name, url, city, urlhome, interval, streamUrl, gg.getCountryName());
		}
	}

	/**
	 * The doubles become text by string concatenation, so 45.5 becomes "45.5", but 0.0001 becomes
	 * "1.0E-4".
	 */
	public void createLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, double lat, double lon) {
		createLatLon(gg, id, name, url, city, urlhome, interval, "" + lat, "" + lon);
	}

	public void createLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String lat, String lon) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, true, id)) {
			createRealLatLon(gg, id, name, url, city, urlhome, interval, lat, lon);
		}
	}

	/**
	 * The valid flag lets package callers register a camera as problematic rather than good.
	 */
	void createLatLon(ControlGroupCameras gg, boolean valid, int id, String name, String url, String city,
			String urlhome, double interval, String onlyFromCountry, String lat, String lon) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, valid, id)) {
			createRealLatLon(gg, id, name, url, city, urlhome, interval, onlyFromCountry, lat, lon);
		}
	}

	public void create(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, true, id)) {
			createReal(gg, id, name, url, city, urlhome, interval);
		}
	}

	public void create(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String onlyFromCountry) {
		create(gg, true, id, name, url, city, urlhome, interval, onlyFromCountry);
	}

	void create(ControlGroupCameras gg, boolean valid, int id, String name, String url, String city, String urlhome,
			double interval, String onlyFromCountry) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, valid, id)) {
			createReal(gg, id, name, url, city, urlhome, interval, onlyFromCountry);
		}
	}

	public void createLatLon(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			double interval, String onlyFromCountry, String lat, String lon) {
		createLatLon(gg, true, id, name, url, city, urlhome, interval, onlyFromCountry, lat, lon);
	}

	/**
	 * Reaches createRealStream with null streamUrl and onlyFromCountry, and only urlhtml is
	 * carried further.
	 */
	void create(ControlGroupCameras gg, boolean valid, int id, String name, String url, String city, String urlhome,
			String urlhtml, double interval) {
		if (gg.controlGroupCamerasCore.isToAdd(gg, valid, id)) {
			createRealStream(gg, id, name, url, city, urlhome, urlhtml, interval, null, null);
		}
	}

	/**
	 * Decision table: a blocked id is rejected under ONLY_GOOD and accepted under
	 * ONLY_PROBLEMATIC, whatever valid says. Otherwise valid ids are accepted only under
	 * ONLY_GOOD, and invalid ones only under ONLY_PROBLEMATIC. ONLY_TEST accepts nothing. Equals
	 * is called on enumShowType, so that field must not be null.
	 */
	boolean isToAdd(ControlGroupCameras gg, boolean valid, long id) {
		boolean addok = false;

		// Offsetting here means the blocked list is checked against the same global id that
		// createReal* later registers, for example 5012 rather than 12.
		id = gg.getGroupStart() + id;

		if (isInvalid(id) && ControlGroupCameras.enumShowType.equals(EnumShowType.ONLY_GOOD)) {
			addok = false;
		} else if (isInvalid(id) && ControlGroupCameras.enumShowType.equals(EnumShowType.ONLY_PROBLEMATIC)) {
			addok = true;
		} else if (valid && ControlGroupCameras.enumShowType.equals(EnumShowType.ONLY_GOOD)) {
			addok = true;
		}

		else if (!valid && ControlGroupCameras.enumShowType.equals(EnumShowType.ONLY_PROBLEMATIC)) {
			addok = true;
		}

		return addok;
	}

	public void create(ControlGroupCameras gg, int id, String name, String url, String city, String urlhome,
			String urlhtml, double interval) {
		create(gg, true, id, name, url, city, urlhome, urlhtml, interval);
	}

	/**
	 * Delegates to the shared IDS_TO_BLOCK set, matching the id by its decimal text.
	 */
	static boolean isInvalid(long id) {
		return IDS_TO_BLOCK.isInvalid(id);
	}

}
