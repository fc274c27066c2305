/*
 * Turns camera listings into registrations on one shared ControlGroupCamerasCore: each concrete
 * group supplies the problematic, good and test lists, and initList fills them in that fixed
 * order. The list-filling code calls the create* adapters, which take a source-specific argument
 * list, keep only id, name, URL, group, home URL, refresh rate and sometimes coordinates, a stream
 * link or a country, and hand these to one of the core's create methods with this group as owner.
 * The static ControlGroupCamerasCore.disableservercameras flag picks the path: when false, video,
 * flash and page URLs are rewritten through ControlCamerasServerLinks; when true, only a fallback
 * image is registered or the camera is skipped. Server-side registrations also pass through the
 * core's isToAdd check first, while the plain adapters call the core directly.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ConstMethods;

public abstract class ControlGroupCameras {
	/**
	 * Passed as the country argument by the New York, Nebraska, Michigan and Alabama adapters
	 * below, so those cameras get this fixed value instead of one taken from their own columns.
	 */
	public final static String UNITED_STATES = "United States";
	
	/**
	 * Public, static and not final, so any code can reassign this and the three values below, and
	 * the change is seen by every group.
	 */
	public static String MOBOTIX_SITE = "http://www.mobotix.ro";
	public static double MOBOTIX_TIME = 1.0;
	public static String DECKCHAIR_SITE = "http://camera.deckchair.com";
	/**
	 * Evaluates to 60.0; the multiplication by 1 does not change it.
	 */
	public static double DECKCHAIR_TIME = 60.0 * 1;

	/**
	 * Static, so it is shared by every group instance; initList reads it on each call, and only
	 * ONLY_TEST makes it add the test list. With the default ONLY_GOOD the test list is never
	 * filled.
	 */
	public static EnumShowType enumShowType = EnumShowType.ONLY_GOOD;
	/**
	 * One core per group instance; every create* method passes this together with its arguments,
	 * so the core always knows which group a camera belongs to.
	 */
	public final ControlGroupCamerasCore controlGroupCamerasCore = new ControlGroupCamerasCore();

	/**
	 * Default for groups that have no state; a subclass can override it, and callers must allow
	 * for null.
	 */
	public String getStateName() {
		return null;
	}	
	/**
	 * Only the image URL is checked and registered, with the caller's refresh rate;
	 * cameraURLForVideo is not read. Unlike the server-side methods, this neither looks at
	 * disableservercameras nor asks isToAdd, so it registers in both modes whenever the image URL
	 * passes the emptiness check.
	 */
	public void createMjpegJpeg(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImage, String group, String groupUrl, double refreshRate) {
		if(!ConstMethods.isEmptyOrNull(cameraURLForImage)){
			controlGroupCamerasCore.create(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate);
		}
	}
	
	public void createEstoniaTalinnZooCamera(int cameraId, String cameraName, String cameraURLForImage, String group, String groupUrl, double refreshRate, String idFk, String src,
			String file, String src2, String name2, String sufix) {
	}		
	/**
	 * Of the many listing columns only id, name, image URL, group, home URL and refresh rate reach
	 * the core; the rest are not read here.
	 */
	public void createMobotixCamera(int cameraId, String cameraName, String cameraURLForImage, String group, String groupUrl, double refreshRate,
			String idFk, String country, String src, String srcpreview, String viewstoday, String city, String resolution, String providedby, String providername,
			String providerlink, String description, String linkspeed, String title, String typeof, String domain, String href) {
		// With server cameras disabled this source is dropped entirely rather than falling back to
		// an image.
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		controlGroupCamerasCore.create(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate);
	}
	
	/**
	 * Registers the image URL even though a video URL is supplied; the video argument is not read.
	 * There is no disableservercameras check, so the result is the same in both modes, gated only
	 * by isToAdd.
	 */
	public void createVideoButImageFirst(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImage, String group, String groupUrl, double refreshRate) {
		// The local is always true going in; the value isToAdd returns for this group and id is
		// what decides whether createReal runs.
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate);
		}
	}	
	/**
	 * Same as the overload above, but coordinates go to createRealLatLon so the camera can carry a
	 * position.
	 */
	public void createVideoButImageFirst(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImage, String group, String groupUrl, double refreshRate, String latitude, String longitude) {
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate, latitude, longitude);
		}
	}	
	/**
	 * Overload that also carries a country name; createUsaAlabamaTrafficCamera reaches it by
	 * passing UNITED_STATES.
	 */
	public void createVideoButImageFirst(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImage, String group, String groupUrl, double refreshRate, String countryName, String latitude, String longitude) {
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate, countryName, latitude, longitude);
		}
	}	
	
	/**
	 * Uses 120.0 as the refresh for the fallback image; that value only matters when server
	 * cameras are disabled.
	 */
	public void createVideo2(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForVideoSecond, String cameraURLForImage, String group, String groupUrl) {
		createVideo2(cameraId, cameraName, cameraURLForVideo, cameraURLForVideoSecond, cameraURLForImage, group, groupUrl, 120.0);
	}
	
	// without the server only the backup image is shown
	public void createVideo2(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForVideoSecond, String cameraURLForImage, String group, String groupUrl, double refreshForImages) {
		// Disabled mode registers the fallback image at refreshForImages, if it passes the
		// emptiness check; cameraURLForVideoSecond is never read in either branch.
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImage)){
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshForImages);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				// Server video refreshes at a fixed 3.0 no matter what refreshForImages was, so
				// the caller's value only affects the image fallback.
				double refreshRate = 3.0;
				// The registered URL is whatever ControlCamerasServerLinks.getUrlVideo returns for
				// the first video URL, not the raw URL.
				String urlReal = ControlCamerasServerLinks.getUrlVideo(cameraURLForVideo);
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
			}
		}
	}	
	/**
	 * Same flow as createVideo2 but the fallback refresh is fixed at 120.0 and the third video
	 * URL, like the second, is not read.
	 */
	public void createVideo3(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForVideoSecond, String cameraURLForVideoThird, String cameraURLForImage, String group, String groupUrl) {
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImage)){
				// Fallback image path; nothing is registered if the image URL fails the emptiness
				// check.
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, 120.0);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				// The fixed 3.0 matches the server video rate used by createVideo2 and
				// createVideo.
				double refreshRate = 3.0;
				String urlReal = ControlCamerasServerLinks.getUrlVideo(cameraURLForVideo);
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
			}
		}
	}
	/**
	 * Skips the camera when server cameras are disabled; otherwise the image URL goes to the core
	 * unchanged, with no ControlCamerasServerLinks rewrite.
	 */
	public void createFlashWithChange(int cameraId, String cameraName, String cameraURLForImage, String group, String groupUrl) {
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			// The int product 5 * 60 = 300 is widened to 300.0 on assignment to the double.
			double refreshRate = 5 * 60;
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate);
		}
	}
	/**
	 * Although it returns early when server cameras are disabled, the URL is registered as given,
	 * without passing through getUrlVideo, at the fast 3.0 rate.
	 */
	public void createVideoWithChange(int cameraId, String cameraName, String cameraURLForImage, String group, String groupUrl) {
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 3.0;
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate);
		}
	}	
	
	/**
	 * Coordinate-carrying twin of the method above; same early return, same 3.0 rate, registered
	 * through createRealLatLon.
	 */
	public void createVideoWithChange(int cameraId, String cameraName, String cameraURLForImage, String group, String groupUrl, String latitude, String longitude) {
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 3.0;
			controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, refreshRate, latitude, longitude);
		}
	}	

	/**
	 * Delegates with 120.0 as the fallback refresh for replacementImage.
	 */
	public void createYoutube(int cameraId, String cameraName, String cameraURLForFlash, String replacementImage, String group, String groupUrl) {
		createYoutube(cameraId, cameraName, cameraURLForFlash, replacementImage, group, groupUrl, 120.0);
	}
	/**
	 * Disabled mode uses the second image at refreshForImages; enabled mode rewrites the flash URL
	 * through getUrlFlash and refreshes every 300.0.
	 */
	public void createYoutube(int cameraId, String cameraName, String cameraURLForFlash, String cameraURLForImageSecond, String group, String groupUrl, double refreshForImages) {
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImageSecond)){
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImageSecond, group, groupUrl, refreshForImages);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				// 5 * 60 gives 300, the same slow rate used for every flash, page and YouTube
				// registration in this class.
				double refreshRate = 5 * 60;
				String urlReal = ControlCamerasServerLinks.getUrlFlash(cameraURLForFlash);
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
			}
		}
	}	
	/**
	 * Disabled mode falls back to the image at a fixed 120.0; enabled mode registers the flash URL
	 * itself, without the getUrlFlash rewrite that createFlash and createYoutube apply.
	 */
	public void createEarthTv(int cameraId, String cameraName, String cameraURLForFlash, String cameraURLForImage, String group, String groupUrl){
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImage)){
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImage, group, groupUrl, 120.0);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				double refreshRate = 5 * 60;
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForFlash, group, groupUrl, refreshRate);
			}
		}
	}	
	/**
	 * No disableservercameras check: the flash URL is always rewritten through getUrlFlash and
	 * registered at 300.0 if isToAdd allows. The video and second image URLs are not read.
	 */
	public void createFlashOrVideo(int cameraId, String cameraName, String cameraURLForFlash, String cameraURLForVideo, String cameraURLForImageSecond, String group, String groupUrl) {
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 5 * 60;
			String urlReal = ControlCamerasServerLinks.getUrlFlash(cameraURLForFlash);
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
		}
	}	

	/**
	 * The home URL is fixed here rather than taken from the caller, and replacementImage is not
	 * read, so with server cameras disabled there is no image fallback and the camera is skipped.
	 */
	public void createSkyline(int cameraId, String cameraName, String cameraURLForFlash, String replacementImage, String group) {
		String groupUrl = "http://www.skylinewebcams.com";
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 5 * 60;
			String urlReal = ControlCamerasServerLinks.getUrlFlash(cameraURLForFlash);
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
		}
	}	
	
	/**
	 * Delegates with 120.0 as the refresh for the fallback image.
	 */
	public void createFlash(int cameraId, String cameraName, String cameraURLForFlash, String replacementImage, String group, String groupUrl) {
		createFlash(cameraId, cameraName, cameraURLForFlash, replacementImage, group, groupUrl, 120.0);
	}
	/**
	 * Same two-mode flow as createYoutube: image fallback at refreshForImages when disabled,
	 * otherwise the getUrlFlash URL at 300.0.
	 */
	public void createFlash(int cameraId, String cameraName, String cameraURLForFlash, String cameraURLForImageSecond, String group, String groupUrl, double refreshForImages) {
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImageSecond)){
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImageSecond, group, groupUrl, refreshForImages);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				double refreshRate = 5 * 60;
				String urlReal = ControlCamerasServerLinks.getUrlFlash(cameraURLForFlash);
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
			}
		}
	}	
	/**
	 * Shorthand with the 120.0 fallback refresh and no coordinates; many adapters below reach the
	 * server video path through this overload.
	 */
	public void createVideo(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImageSecond, String group, String groupUrl) {
		createVideo(cameraId, cameraName, cameraURLForVideo, cameraURLForImageSecond, group, groupUrl, 120.0);
	}
	/**
	 * Same default of 120.0, but coordinates are carried through to createRealLatLon in both
	 * modes.
	 */
	public void createVideo(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImageSecond, String group, String groupUrl, String latitude, String longitude) {
		createVideo(cameraId, cameraName, cameraURLForVideo, cameraURLForImageSecond, group, groupUrl, 120.0, latitude, longitude);
	}
	
	/**
	 * When server cameras are disabled, the image is registered only if it passes the emptiness
	 * check, at refreshForImages; otherwise the video URL is rewritten through getUrlVideo and
	 * registered at 3.0 once isToAdd agrees.
	 */
	public void createVideo(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImageSecond, String group, String groupUrl, double refreshForImages) {
		if(ControlGroupCamerasCore.disableservercameras){
			// Adapters that pass "" as the image rely on this check in disabled mode, since no
			// other URL is tried here.
			if(!ConstMethods.isEmptyOrNull(cameraURLForImageSecond)){
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, cameraURLForImageSecond, group, groupUrl, refreshForImages);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				// The caller's refreshForImages does not reach the server video registration.
				double refreshRate = 3.0;
				String urlReal = ControlCamerasServerLinks.getUrlVideo(cameraURLForVideo);
				controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
			}
		}
	}	

	/**
	 * Coordinate-carrying version of the method above; both branches register through
	 * createRealLatLon, so the position is kept whichever URL wins.
	 */
	public void createVideo(int cameraId, String cameraName, String cameraURLForVideo, String cameraURLForImageSecond, String group, String groupUrl, double refreshForImages, String latitude, String longitude) {
		if(ControlGroupCamerasCore.disableservercameras){
			if(!ConstMethods.isEmptyOrNull(cameraURLForImageSecond)){
				controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, cameraURLForImageSecond, group, groupUrl, refreshForImages, latitude, longitude);
			}
		} else {
			boolean isToAdd = true;
			if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
				double refreshRate = 3.0;
				String urlReal = ControlCamerasServerLinks.getUrlVideo(cameraURLForVideo);
				controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate, latitude, longitude);
			}
		}
	}	

	/**
	 * Registers the page image URL produced by ControlCamerasServerLinks.getUrlPageImage at 300.0;
	 * with server cameras disabled the camera is skipped.
	 */
	public void createScreenImage(int cameraId, String cameraName, String cameraURLForVideo, String group, String groupUrl) {
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 300.0;
			String urlReal = ControlCamerasServerLinks.getUrlPageImage(cameraURLForVideo);
			controlGroupCamerasCore.createReal(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate);
		}
	}	
	
	/**
	 * Twin of the method above that keeps coordinates through createRealLatLon.
	 */
	public void createScreenImage(int cameraId, String cameraName, String cameraURLForVideo, String group, String groupUrl, String latitude, String longitude) {
		if(ControlGroupCamerasCore.disableservercameras){
			return;
		}
		boolean isToAdd = true;
		if(controlGroupCamerasCore.isToAdd(this, isToAdd, cameraId)){
			double refreshRate = 300.0;
			String urlReal = ControlCamerasServerLinks.getUrlPageImage(cameraURLForVideo);
			controlGroupCamerasCore.createRealLatLon(this, cameraId, cameraName, urlReal, group, groupUrl, refreshRate, latitude, longitude);
		}
	}	
	
	/**
	 * Default answer for every group; a subclass overrides it to change the result.
	 */
	public boolean isSortList(){
		return true;
	}

	/**
	 * Final, so every group fills its lists in the same order: problematic first, then good, then
	 * test.
	 */
	public final void initList() {
		initListProblematic();
		initListGood();
		// With the default ONLY_GOOD, or any value other than ONLY_TEST, initListTest is skipped.
		if(enumShowType.equals(EnumShowType.ONLY_TEST)){
			initListTest();
		}
	}	
	public void initListDepricated() {
	}

	/**
	 * Each concrete group must supply these; within this class only the three list methods are
	 * called, and only from initList.
	 */
	public abstract int getGroupStart();
	public abstract String getCountryName();
	public abstract void initListGood();
	public abstract void initListProblematic();
	public abstract void initListTest();

	
	/**
	 * x and y are not forwarded, so this camera is registered through plain create without a
	 * position.
	 */
	public void createSigAlertCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String x, String y, String idFk, String cameraSpeedId,
			String road, String ramp, String urlImg, String provider, String rateText) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * The stream argument is the empty string; lat and lng fill the coordinate slots of
	 * createStreamLatLon.
	 */
	public void createTexasHoustontranstar(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String frameCount, String framePauseMs,
			String location, String monitor, String nameFk, String path, String roadway, String validimg) {
		// Argument order for createStreamLatLon here is refresh rate, stream link, latitude,
		// longitude.
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * The reverse of the other stream adapters: streamLink is forwarded while both coordinates are
	 * empty strings.
	 */
	public void createNetherlandsGelderlandCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String streamLink) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, streamLink, "", "");
	}

	/**
	 * Only the common six values reach the core; idFk is not read.
	 */
	public void createNetherlandsAnwbCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Passes both the stream URL and the coordinates, so this is one of the few adapters that
	 * fills every slot of createStreamLatLon.
	 */
	public void createNetherlandsVidCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String desc, String stream) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, stream, lat, lng);
	}

	/**
	 * x and y are not used as coordinates; the camera goes through plain create.
	 */
	public void createFinlandLiikennetilanneCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String x, String y, String idFk, String direction,
			String cameraName, String cameraid, String cameraPanID, String closestRoadweatherStationID, String presetid, String OBJECTID, String CAMERA_ACTIVE) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Only the common six values are forwarded; type, owner and resolution columns are not read
	 * here.
	 */
	public void createHungaryOnlineCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String type, String typelink, String idFk, String owner,
			String ownerlink, String poweredby, String poweredbylink, String maxres, String res) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * lat and lon feed createStreamLatLon with an empty stream; the geo-location level columns are
	 * not read.
	 */
	public void createHungaryKozutCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String groupcount,
			String groupname, String groupurl, String groupurlfull, String name2, String description, String imageUrl, String location, String comment, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Plain registration; the date and secondary source columns are not read.
	 */
	public void createAustriaWienCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String date, String src2, String urlFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates are forwarded with an empty stream; the remaining road and direction columns
	 * stay here.
	 */
	public void createAustriaTirolGvCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String nameFk,
			String blickrichtung, String quelle, String roadcode, String roadname, String bezirk) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Only lat and lng reach the core; lambertX and lambertY are not used as an alternative
	 * position.
	 */
	public void createAustriaAsfinagCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String aktualisierungsinfoTime,
			String nameFk, String pic, String picGruppe, String km, String viewingDirection, String urlSinglescreen, String webcamuser, String active, String fahrtrichtung, String lambertX,
			String lambertY, String strasseid, String strasseinfo, String strassename, String strassecode, String strassekmFrom, String strassekmTo, String strassesub, String strassestatus,
			String strassesort, String bundeslandid, String bundeslandname, String bundeslandshortcode, String bundeslandmidcode, String bundeslandlandId) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * Coordinates plus an empty stream; videoId is not passed on as a stream.
	 */
	public void createOregonTripcheckCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameFk,
			String iconType, String filename, String publishedImageId, String route, String videoId) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Coordinates plus an empty stream; the string refresh column is not read in place of the
	 * double refreshrate.
	 */
	public void createWashingtonDcDdotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String nameFk,
			String smallimage, String refresh, String provider, String pindex, String image) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * latX and latY fill the latitude and longitude slots in that order.
	 */
	public void createNorthCarolinaNCDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latX, String latY, String idFk, String nameFk,
			String visibility, String description, String title, String icon) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latX, latY);
	}

	/**
	 * The String refreshRate column differs from the double refreshrate only by case; only the
	 * double is forwarded.
	 */
	public void createMassachusettsMassDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk,
			String isDisabled, String refreshRate, String nameShort, String mId) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * countryName, the string refreshRate and the token columns are not read; the camera is
	 * registered with coordinates and an empty stream.
	 */
	public void createNewHampshireDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String publicId,
			String orientation, String provider, String cityCode, String cityName, String stateCode, String stateName, String countryCode, String countryName, String zipCode, String createdAt,
			String updatedAt, String isDisabled, String isRetired, String hasQualityWarning, String token, String pubTokenRefreshRate, String isAdmin, String refreshRate) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Plain registration with the common six values.
	 */
	public void createRhodeIslandDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String route, String page, String routedescr,
			String nameFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates plus an empty stream; milepost and direction columns stay here.
	 */
	public void createNewJerseyThruwayCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String milepost,
			String route, String display, String cameraid, String cameradesc, String directiondesc, String cutoff, String cutoffdesc, String groupid) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * The Esri x and y values are not forwarded, so the camera is registered without a position.
	 */
	public void createColoradoDenverCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String xEsriGeometryPoint, String yEsriGeometryPoint, String idFk,
			String LOCATION_DESC, String POLE_LOCATION, String LOCATION_OF_CAMERA, String updated, String descr) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates plus an empty stream; the half, full and huge JPEG URLs are not read.
	 */
	public void createCaliforniaSantaClaraCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameFk,
			String orientation, String provider, String providerFullName, String createdAt, String updatedAt, String isDisabled, String isRetired, String hasQualityWarning, String halfJpeg,
			String fullJpeg, String hugeJpeg, String isAdmin, String refreshRate, String cityCode, String cityName, String stateCode, String stateName, String countryCode, String countryName,
			String zipCode) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * RTSP, HLS and RTMPT are not forwarded; the stream slot gets the empty string.
	 */
	public void createGeorgiaGaDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String subdivision,
			String road_type, String nameFk, String route_order, String route, String dir, String mrm, String urlfk, String county, String cross_street, String location_description,
			String RTSP, String HLS, String RTMPT) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * latit and longit fill the coordinate slots; the stream slot is empty.
	 */
	public void createArizona511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String latit, String longit, String idFk, String fwy, String dir,
			String loc, String num) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latit, longit);
	}

	/**
	 * First overload, told apart from the next one by the number of String arguments; both
	 * register through plain create with the same six values.
	 */
	public void createBcHighwaysCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String nameFk, String idFk, String idCamera, String descr,
			String subtitle, String slug, String district, String highway, String segment, String srcThumb) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Second overload; srcSmall and srcMap are not read.
	 */
	public void createBcHighwaysCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String srcSmall, String srcMap, String idFk, String title,
			String descr, String idFk2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createIowaDotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String title, String href2,
			String lastUpdated, String groupFk, String state) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createWyomingWydotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String title, String subtitle,
			String deviceId, String imgmain) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Coordinates plus an empty stream; idFkReal is not read.
	 */
	public void createMontanaMdotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String nameFk, String titlefull,
			String valid, String direction, String updated, String href, String icontype, String href2, String src2, String idFkReal) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * Plain registration without a position.
	 */
	public void createIdaho511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String direction, String description, String hrefmodal,
			String updated, String groupSufix) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * lat and lon come late in the argument list but are the only extra values passed, through
	 * createLatLon rather than the stream variant.
	 */
	public void createWi511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String itemId, String region, String county, String highway,
			String direction, String cameraname, String src, String lat, String lon, String DT_RowId, String tooltipUrl, String agencyLogoEnabled, String isVisible, String isDefault,
			String agencyId, String organizationCenterId, String state, String agencyName, String description1, String description2, String refreshRateMs, String isUserCamera,
			String organizationId, String displayCamera, String blocked, String defaultCamera) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration; videoId is not forwarded.
	 */
	public void createIllinoisPeoriaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String videoId) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createIllinoisEastStLouisCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk,
			String lastUpdated) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createMDCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String name1, String name2,
			String type, String routeId, String lastUpdated, String fips, String cityReference, String linearReference, String localRoad, String idNo, String publicIs) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * x and y are not forwarded; plain registration.
	 */
	public void createKentuckyTrimarcCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String x, String y, String idFk, String assettype,
			String description, String directions, String icon, String image, String message, String mile, String road) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createLakeCountyCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String idFkFull,
			String description, String snapshotsBlockedText, String direction, String descriptionApproach, String filename, String lastUpdated, String isUnavailableImageText) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Plain registration; state and provider columns are not read.
	 */
	public void createMidwestCameras(int id, String name, String url, String group, String urlhome, double refreshrate, String state, String groupName, String groupShort, String provider) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * x and y are not used; plain registration.
	 */
	public void createFlTallahasseeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String x, String y, String nameFk, String idFk, String street1,
			String street2, String address, String webad, String objid) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration; embed and src are not forwarded.
	 */
	public void createFlKeyWestCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String src, String embed, String idFk, String title, String thumbnail,
			String hrefDetails) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Same argument layout and body as createWi511Camera: only lat and lon are added to the common
	 * values.
	 */
	public void createFl511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String itemId, String region, String county, String highway,
			String direction, String cameraname, String src, String lat, String lon, String DT_RowId, String tooltipUrl, String agencyLogoEnabled, String isVisible, String isDefault,
			String agencyId, String organizationCenterId, String state, String agencyName, String description1, String description2, String refreshRateMs, String isUserCamera,
			String organizationId, String displayCamera, String blocked, String defaultCamera) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * latStr and lonStr fill the coordinate slots; the stream slot is empty.
	 */
	public void createCaliforniaGo511(int id, String name, String url, String group, String urlhome, double refreshrate, String latStr, String lonStr, String idFk, String location,
			String direction, String idFkNo) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latStr, lonStr);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createCaliforniaDotCa(int id, String name, String url, String group, String urlhome, double refreshrate, String latStr, String lonStr, String idFk, String title) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latStr, lonStr);
	}

	/**
	 * video is forwarded as the stream link together with the coordinates.
	 */
	public void createPennsylvania511pa(int id, String name, String url, String group, String urlhome, double refreshrate, String latStr, String lonStr, String idFk, String title, String video,
			String camDescription, String idCameraLoop) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, video, latStr, lonStr);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createNewYorkNitTec(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameFk,
			String descr, String image, String agency, String dir1, String dir2, String refImageDir1, String refImageDir2, String country, String bridge, String route, String timestamp,
			String ld, String lp, String go, String o, String mo) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Uses the createLatLon overload that takes a country and passes UNITED_STATES; the county and
	 * locality columns are not read.
	 */
	public void createNewYorkDotSignal(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameOriginal,
			String src, String content, String neighborhood, String sublocality, String county) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, UNITED_STATES, latitude, longitude);
	}

	/**
	 * Same body as createNewYorkDotSignal, so both register identical cores calls for the same
	 * input.
	 */
	public void createNYDotSignalProbablyDuplicateFrom511Ny(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk,
			String nameOriginal, String src, String content, String neighborhood, String sublocality, String county) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, UNITED_STATES, latitude, longitude);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createColoradoSpringsTraffic(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lng);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createTexas(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String direction, String status,
			String timestamp, String road, String nameFk, String state, String county) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createIndianaIndotCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String description,
			String image, String directions, String message, String mile, String road) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Coordinates plus an empty stream; the string refreshRate column is not read.
	 */
	public void createNewYork511NY(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameOriginal,
			String refreshRate, String src, String locality, String place, String county) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * The HTTP, RTMP and RTSP video URLs are not forwarded; the stream slot is empty.
	 */
	public void createTennesseeTdot(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String idFk, String nameOriginal,
			String httpVideoUrl, String rtmpVideoUrl, String rtspVideoUrl) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	/**
	 * Coordinates plus an empty stream.
	 */
	public void createUtahGov(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lon, String idFk, String orgId, String intId, String extId,
			String displayName, String isOnline, String isMediaReady, String trafficDirection, String zoomLevel, String lastUpdated) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", lat, lon);
	}

	/**
	 * Coordinates plus an empty stream; imageSource and imageLocation are not read.
	 */
	public void createCoTripStill(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String cameraId, String status,
			String isWeatherStation, String description, String cameraTypeParam, String icon, String cameraName, String cameraViewId, String direction, String viewDescription,
			String displayOrder, String roadId, String imageSource, String mileMarker, String imageLocation, String lastUpdatedDate) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, "", latitude, longitude);
	}

	public void createCoTripStream(int id, String name, String url, String group, String urlhome, double refreshrate, String latitude, String longitude, String cameraId, String status,
			String isWeatherStation, String description, String cameraTypeParam, String icon, String cameraName, String cameraViewId, String direction, String viewDescription,
			String displayOrder, String roadId, String imageSource, String mileMarker, String streamName, String streamApplication, String streamAddress, String streamPort) {
	}

	/**
	 * Plain registration.
	 */
	public void createSingaporeOneMotoringCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String srcReal, String date, String cord) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createMalaysiaItisCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String url2, String name2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createMalaysiaJalanowCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String url2, String name2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration; the channel columns are not read.
	 */
	public void createVietnam0511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String channelType, String video_size,
			String channelId, String channelIcon, String package_view, String chtag, String defaultStart, String channelBanner, String package_id, String aspect_ratio, String storage_day) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * refreshrate is a String here and is not read; url2 becomes the flash URL and srcPreview the
	 * fallback image, with the default 120.0 fallback refresh from the six-argument createFlash.
	 */
	public void createWhatsupCamera(int id, String name, String url, String group, String urlhome, String refreshrate, String idFk, String url2, String name2, String srcPreview,
			String disable) {
		createFlash(id, name, url2, srcPreview, group, urlhome);
	}

	/**
	 * Plain registration.
	 */
	public void createHongKongTrafficTdGovCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String srcid, String name2,
			String groupnamecode) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createWetterringAtCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String alt, String srcPreview) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Routes through createVideo3: urlVideo is the main video, RTMP_ADDR and HTTP_ADDR fill the
	 * second and third video slots, and the image slot is the empty string. koreaTrafficTime is
	 * not forwarded.
	 */
	public void createSouthKoreaTrafficCamera(int id, String name, String urlVideo, String group, String urlhome, double koreaTrafficTime, String idFk, String url, String name2,
			String RTMP_ADDR, String HTTP_ADDR, String COORDX, String COORDY, String CCTV_ID, String LINK_ID, String DSPL_YN, String MNGM_NMBR, String PASSWD) {
		createVideo3(id, name, urlVideo, RTMP_ADDR, HTTP_ADDR, "", group, urlhome);
	}

	/**
	 * Plain registration.
	 */
	public void createRussiaI74TrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String url2, String name2, String points,
			String nameLink, String style) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * video is passed as the video URL and url as the image; createVideoButImageFirst registers
	 * the image with the caller's refresh rate and coordinates.
	 */
	public void createTaiwanKctmcTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String nameN, String name2, String name_en,
			String lat, String lng, String desc, String script, String video) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createTaiwanFreewayTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name1, String name2, String fid,
			String from, String to, String subgroup, String src2, String src, String url2, String url3, String url4) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	public void createTaiwanFreewayTrafficCamera2(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String string5, String string6,
			String string7, String string8, String string9, String string10, String string11, String string12) {
	}

	/**
	 * Same mapping as the Kctmc adapter: url is registered as the image, with coordinates.
	 */
	public void createTaiwanTaipeiTmsTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name1,
			String name2, String groupId, String alt, String onclick, String type, String video, String url2, String url3, String city, String district) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Registration with coordinates through createLatLon.
	 */
	public void createMoldaviaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String lat, String lng, String idFk, String city, String road,
			String desc1, String desc2) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createGuernseyNestGgCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * refreshrate is not forwarded; createVideoWithChange applies its fixed 3.0 and skips the
	 * camera when server cameras are disabled.
	 */
	public void createUruguayVeraCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String srcpreview) {
		createVideoWithChange(id, name, url, group, urlhome, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createPolandTraxelectronikCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String url2, String src, String idcam,
			String direction, String title, String groupof) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * refreshrate is a String and not read; the camera goes through createVideoWithChange with lat
	 * and lng.
	 */
	public void createGermanyFeratelCamera(int id, String name, String url, String group, String urlhome, String refreshrate, String idFk, String url2, String id2, String title, String lat,
			String lng, String country) {
		createVideoWithChange(id, name, url, group, urlhome, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createBelarusGpkGovCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String direction, String neighbourCountry,
			String placeName, String idGroup, String ind) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * The coordinates come from geolatitude and geolongitude; the snapshot and CDN columns are not
	 * read.
	 */
	public void createGermanyLiveSpottingCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String video, String videortmp, String fileid,
			String lastedit, String title, String shorttext, String longtext, String street, String streetnumber, String zip, String city, String geolatitude, String geolongitude,
			String geoheight, String camid, String previewimage, String snapshot_native, String snapshot_lsm, String snapshot_social, String snapshot_90x51, String snapshot_168x100,
			String snapshot_250x141, String snapshot_343x192, String tagslist, String clienttitle, String clientwebsite, String cdnname, String cdnfileid, String cdnnative,
			String cdnbitrate_720p) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, geolatitude, geolongitude);
	}

	/**
	 * Plain registration.
	 */
	public void createGermanyMainZielFrankfurtCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * url is treated as the video and the fallback image is "", with the default 120.0; the video
	 * column and x, y are not read.
	 */
	public void createGermanyVerkehrsserviceFrankfurtCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String description,
			String street, String video, String x, String y) {
		createVideo(id, name, url, "", group, urlhome);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createGermanyKoelnDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String description, String lat,
			String lng) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createGermanyBayernDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String subtitle, String srcpreview,
			String urlhtml, String href, String no) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration; utmx and utmy are not used as a position.
	 */
	public void createBadenWurttembergCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String strasse, String bereich_name,
			String bezeichnung, String blickrichtung, String sortierung, String symbol, String utmx, String utmy) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createGermanyBayernInfoDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String subtitle,
			String srcpreview, String src, String href, String urlgroup) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * lat and lng are available but not forwarded; plain registration.
	 */
	public void createDresdenVvoDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lng, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createGermanyFoehrDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String titleshort, String descr,
			String srcpreview, String href) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createGermanyNurburgringDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String alt) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Three-string overload with plain registration.
	 */
	public void createGermanyBremenVmzDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String href) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Overload that carries lat and lng, so it registers through createLatLon.
	 */
	public void createGermanyBremenVmzDeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String detailsUrl,
			String hover_msg, String lat, String lng) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaConnecticutCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lng,
			String direction, String tooltipUrl, String cameraId, String organizationCenterId, String agencyName, String roadway, String description1, String description2,
			String refreshRateMs, String displayName, String organizationId, String displayCamera, String blocked, String roadNumber, String cityName, String exits, String sortId) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaAlaskaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String latitude, String longitude,
			String enabled, String external, String cameraurl, String imageurl) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * url is treated as a web page and registered as the image from getUrlPageImage, which means
	 * this camera is skipped when server cameras are disabled.
	 */
	public void createUsaAlaskaCameraAksigops(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String latitude, String longitude,
			String enabled, String external, String cameraurl, String imageurl) {
		createScreenImage(id, name, url, group, urlhome, latitude, longitude);
	}

	/**
	 * Plain registration.
	 */
	public void createUsaWashingtonStateTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String groupdescr,
			String onclick) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates; streamingURL is not read.
	 */
	public void createUsaNevadaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lon,
			String groupname, String active, String fullImageURL, String halfImageURL, String lastUpdate, String status, String streamingURL, String deviceID, String deviceSource) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createDenmarkTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lng,
			String available, String country, String description) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * url goes to createVideo as the video with an empty fallback image and the default 120.0; the
	 * rtmp, rtsp and ios URLs are not read.
	 */
	public void createUsaVirginiaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String direction,
			String description, String route, String rtmp_url, String rtsp_url, String ios_url, String jurisdiction, String mrm, String deviceid, String internal_rtmp_url,
			String internal_rtsp_url, String internal_ios_url) {
		createVideo(id, name, url, "", group, urlhome, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createUsaSouthDakotaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String city,
			String description, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createSloveniaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String description, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createSloveniaMeteoCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String groupName, String src,
			String href) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createCroatiaRijekaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String id2, String src,
			String href) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCroatiaHakTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String title, String id2, String src, String lat,
			String lon, String poiID, String alt) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Same createVideo mapping as the Virginia adapter; rtmp_url and http_url are not read.
	 */
	public void createUsaSouthCarolina511Camera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String rtmp_url,
			String http_url, String server, String stream, String name2, String dot_description, String district, String region) {
		createVideo(id, name, url, "", group, urlhome, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createUsaSouthCarolinaBeaufortCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String href, String idshort) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCroatiaPljusakLokalnaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String href, String tip, String lat,
			String lng) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Same body as the adapter above.
	 */
	public void createCroatiaPljusakCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String href, String tip, String lat, String lng) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * createVideo with url as the video and coordinates; the rtmp, rtsp, m3u8 and f4m columns are
	 * not read.
	 */
	public void createUsaDelawereTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lng,
			String county, String hash, String rtmp, String rtsp, String m3u8, String f4m, String mssmooth) {
		createVideo(id, name, url, "", group, urlhome, lat, lng);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaLouisianaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name1, String name2, String lat,
			String lng, String type, String url2, String localRoad, String fips, String routeId, String linearReference, String lastUpdated) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Registration with coordinates; videoUrl is not read.
	 */
	public void createUsaKcscoutTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String onStreetName, String atCrossStreet,
			String lat, String lon, String trafficLandId, String id2, String videoUrl, String direction, String isSupportVideo, String state) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; the string refreshRate is not read.
	 */
	public void createUsaMissouriMdotKcscoutTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon,
			String refreshRate, String imageNameId, String state) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createEstoniaTeeinfoTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String road_id,
			String id2, String name2, String cam_type, String objectid, String m) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createEstoniaTalinnTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createEstoniaIlmEeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String pilt) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * posx and posy are not used as a position.
	 */
	public void createEstoniaBalticRoadsTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String posx, String posy, String zoom) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Same body as the Estonia BalticRoads adapter.
	 */
	public void createLatviaBalticRoadsTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String posx, String posy, String zoom) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * createVideo without coordinates and with an empty fallback image.
	 */
	public void createEstoniaWebcamTtVideoCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		createVideo(id, name, url, "", group, urlhome);
	}

	/**
	 * createVideo with coordinates; publicVideoURL is not read, url is the video.
	 */
	public void createMarylandTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String name2,
			String description, String lastCachedDataUpdateTime, String opStatus, String commMode, String publicVideoURL, String category, String routeSuffix, String routeNumber,
			String cctvIp, String milePost) {
		createVideo(id, name, url, "", group, urlhome, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaKentuckyTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String district,
			String name2) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createCroatiaPlavaLagunaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String id2, String src2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createCroatiaRijekaArzTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createSerbiaNaxiTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String latitude, String longitude) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Plain registration.
	 */
	public void createSerbiaSkijalistaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createAustraliaQldTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name2,
			String direction, String district, String locality, String postcode, String url2) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createAustraliaNswTrafficCameras(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name2,
			String region, String view) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createAustraliaMRWATrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String groupName, String title, String name2,
			String urlgroup, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createIrelandMotorwayTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String hrefgroup, String groupname,
			String name2, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createIrelandDublinTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String groupname, String name2, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createLithuaniaVilniausTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String src) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createMacaoTrafficCameras(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String srcsmall, String groupName, String url2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createAustraliaVictoriaTrafficCameras(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name2,
			String original_text, String direction, String suburb, String state, String marker_type, String refresh, String source_link, String source_name) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createAustraliaWeatherNetworkCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createAustraliaSkiCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * source1 fills the video slot, which createVideoButImageFirst does not read, so urlImage is
	 * what gets registered at the caller's refresh rate.
	 */
	public void createAustraliaSurfcamsCamera(int id, String name, String urlImage, String group, String urlhome, double refreshrate, String idFk, String groupname, String source1,
			String source2, String name2) {
		createVideoButImageFirst(id, name, source1, urlImage, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createRomaniaJurnalulCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String disabled, String groupname, String hrefcam) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Six-argument createYoutube, so the fallback refresh is 120.0 and the fallback image is "".
	 */
	public void createRomaniaJurnalulYoutubeCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String disabled, String groupname,
			String hrefcam) {
		createYoutube(id, name, url, "", group, urlhome);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createRomaniaTrafficGuideCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lng,
			String src, String enabled, String externalGraphic, String url2, String description) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createRomaniaTuristicaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String groupname, String hrefcam, String alt) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Unlike the Jurnalul YouTube adapter, this passes refreshrate as the fallback image refresh.
	 */
	public void createRomaniaTuristicaCameraYoutube(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String groupname, String hrefcam,
			String alt) {
		createYoutube(id, name, url, "", group, urlhome, refreshrate);
	}

	/**
	 * createFlash with an empty fallback image and the default 120.0.
	 */
	public void createRomaniaTuristicaCameraFlash(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String groupname, String hrefcam,
			String alt) {
		createFlash(id, name, url, "", group, urlhome);
	}

	/**
	 * Plain registration.
	 */
	public void createRomaniaInbucovinaCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String hrefcam, String src2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createRomaniaBrasovLiveCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String hrefcam, String src2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * createVideo with url as the video, an empty fallback image and 120.0.
	 */
	public void createCroatiaMarinaPunatCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String onclick, String src2) {
		createVideo(id, name, url, "", group, urlhome);
	}

	/**
	 * First overload, with group as the fourth argument; registers url with lat and lng.
	 */
	public void createWundergroundCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name2, String link,
			String linktext, String city, String zip, String neighborhood, String country, String thumb, String camindex, String cameratype, String assoc_station_id, String trafficcam,
			String rect, String updated, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Second overload has url2 before group, so the parameters shift by one; url2 is not read.
	 */
	public void createWundergroundCamera(int id, String name, String url, String url2, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String name2,
			String link, String linktext, String city, String zip, String neighborhood, String country, String thumb, String camindex, String cameratype, String assoc_station_id,
			String trafficcam, String rect, String updated) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}

	/**
	 * Plain registration.
	 */
	public void createSeeWebcamCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String href, String thumb) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * createYoutube with an empty fallback image and 120.0.
	 */
	public void createSeeWebcamCameraYoutube(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String href, String thumb) {
		createYoutube(id, name, url, "", group, urlhome);
	}

	/**
	 * Same YouTube mapping as the adapter above.
	 */
	public void createUsaUtahWeatherCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk) {
		createYoutube(id, name, url, "", group, urlhome);
	}

	/**
	 * Plain registration.
	 */
	public void createUsaArizonaAc7ilCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String alt, String src, String thumb) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * url is the video and thumb the fallback image, so in disabled mode the thumbnail is
	 * registered at 120.0.
	 */
	public void createUsaHdontapCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String descr, String subtitle,
			String stream, String thumb, String href, String iframesrc) {
		createVideo(id, name, url, thumb, group, urlhome);
	}

	/**
	 * Plain registration.
	 */
	public void createUsaNorthDakotaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String FullPath,
			String LinkPath, String Region, String HwyNum, String Sequence, String HwyType, String MPFrom, String Direction, String HwyDesc) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaHonoluluTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String latitude, String longitude, String status,
			String idfull, String regionid, String regionname, String regionnames, String regionlat, String regionlon, String regioncameras, String filename) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaKansasTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String latitude, String longitude,
			String imageurl, String rid, String rtype, String direction, String source, String type, String stateMP, String oid, String did, String message, String state) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaVermontNewEnglandTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String src,
			String latitude, String longitude, String hashId, String location, String lastUpdated, String active, String imageUrl, String imageTimestamp, String imageFileType,
			String imageSize, String state) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates; CamX and CamY are not used.
	 */
	public void createUsaOklahomaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String groupname,
			String latitude, String longitude, String src2, String camDir, String camValid, String CamX, String CamY, String CamNorth, String CamEast, String CamSouth, String CamWest) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * video fills the video slot and url the image; createVideoButImageFirst registers url with
	 * the coordinates.
	 */
	public void createUsaNewMexicoTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String video, String latitude,
			String longitude, String name2, String snapshotFile, String videoServer, String stream, String mobile, String grouping, String demo, String resolution, String cameraType,
			String enabled, String district, String sortOrder, String sdpFileHighRes, String sdpFileLowRes, String sdpFileMedRes, String message) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUsaNebraskaTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String id2, String src,
			String name2, String description, String icon_color, String thumb_url, String is_video) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Same mapping as the New Mexico adapter: url registered as the image, with lat and lon.
	 */
	public void createUsaMississippiTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String id2,
			String name2, String state, String framehtml, String type, String icontype, String zindex, String snapUrl, String streamid, String video, String camTitle, String camDesc,
			String title, String direction, String county) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * createVideo with coordinates and an empty fallback image.
	 */
	public void createUsaNewJerseyTrafficCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String name2, String lat, String lon,
			String lastUpdate, String county, String state) {
		createVideo(id, name, url, "", group, urlhome, lat, lon);
	}

	/**
	 * refreshrate is an int here; the country overload of createLatLon receives UNITED_STATES
	 * before the coordinates.
	 */
	public void createUsaNebraska511TrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String id2, String src,
			String name1, String name2, String routeId, String cityReference, String localRoad, String lastUpdated, String type, String linearReference, String fips,
			String geoLocAdmLevel1, String geoLocAdmLevel2, String geoLocAdmLevel3, String geoLocNeighborhood, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, UNITED_STATES, lat, lon);
	}

	/**
	 * Same body as the Nebraska 511 adapter.
	 */
	public void createUsaMichiganTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String id2, String src,
			String name2, String orientation, String geoLocAdmLevel1, String geoLocAdmLevel2, String geoLocAdmLevel3, String geoLocNeighborhood, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, UNITED_STATES, lat, lon);
	}

	/**
	 * The int refreshrate is widened to double for createVideoButImageFirst; streamUrl fills the
	 * unread video slot, so url is registered with UNITED_STATES and the coordinates.
	 */
	public void createUsaAlabamaTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String id2, String src,
			String streamUrl, String city, String primaryRoad, String crossStreet, String direction, String mileMarker, String lastUpdate, String imageSupported, String controlType,
			String devicename, String deviceId, String requestCommand, String geoLocAdmLevel1, String geoLocAdmLevel2, String geoLocAdmLevel3, String geoLocNeighborhood,
			String geoLocSubLocalityLevel1) {
		createVideoButImageFirst(id, name, streamUrl, url, group, urlhome, refreshrate, UNITED_STATES, lat, lon);
	}

	/**
	 * video fills the unread video slot; url is registered with the widened refresh rate and
	 * coordinates.
	 */
	public void createItalyAutostradeTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String video,
			String quicktime, String cTel, String qlt, String url3, String url4, String img, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2,
			String geoLocAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Short overload with plain registration.
	 */
	public void createItalyMeteoWebcamCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * url must not be null, because endsWith is called on it before any other check.
	 */
	public void createItalyMeteoWebcamCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String idno, String title, String descr, String alt,
			String textsource, String hrefsource, String imghref, String titlecamera, String srccamera, String hrefcamera, String group2, String url4) {
		// A URL ending in .mjpg goes to createMjpegJpeg in the video position with "" as the image
		// argument; any other URL takes plain registration.
		if(url.endsWith(".mjpg")){
			createMjpegJpeg(id, name, url, "", group, urlhome, refreshrate);
		} else{
			controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
		}
	}

	/**
	 * Three outcomes: server cameras enabled sends video and src to createVideo; disabled but
	 * disableserverforpathget false registers src with coordinates; both flags true registers
	 * nothing.
	 */
	public void createFranceAutoroutesCamera(int id, String name, String src, String group, String urlhome, int refreshrate, String idFk, String video, String lat, String lng, String title,
			String dir, String displayTime, String groupname, String thumbnail, String lastUpdate, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2,
			String geoLocAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		if(!ControlGroupCamerasCore.disableservercameras){
			// Because this branch runs only with server cameras enabled, createVideo takes its
			// server path here, so video is rewritten through getUrlVideo and refreshrate is not
			// used.
			createVideo(id, name, video, src, group, urlhome, refreshrate, lat, lng);
		} else if(!ControlGroupCamerasCore.disableserverforpathget){
			controlGroupCamerasCore.createLatLon(this, id, name, src, group, urlhome, refreshrate, lat, lng);
		}
	}

	/**
	 * src is passed as both video and image; there are no coordinates.
	 */
	public void createFranceViewSurfCamera(int id, String name, String src, String group, String urlhome, int refreshrate, String idFk, String video, String videotype, String url,
			String datasrc, String title, String subtitle, String groupmain, String groupname, String urltiles, String poster) {
		createVideoButImageFirst(id, name, src, src, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createItalyFVGCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String descr,
			String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3,
			String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createFranceWebCamHdCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String title, String titleh1, String titleoption,
			String nameoption, String groupof, String valueoption, String date, String dateOf, String dateFile, String url2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Short overload that forwards lat and lon.
	 */
	public void createNorwayVegvesenCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String groupname) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Longer overload with the geo-location columns; it goes through plain create, so lat and lon
	 * are not forwarded here.
	 */
	public void createNorwayVegvesenCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String groupname,
			String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3,
			String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Plain registration.
	 */
	public void createNorwaySvorkaCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String groupof, String groupimage) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * video fills the unread video slot; url is registered with the coordinates.
	 */
	public void createCzechOvanetCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String video, String title,
			String subtitle, String camid, String ip, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		createVideoButImageFirst(id, name, video, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * x and y are not forwarded; plain registration.
	 */
	public void createCzechDopravniInfoCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String x, String y, String title, String subtitleen,
			String subtitlecz, String date, String urlcz, String urlen) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCzechPrahaEuCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String name2,
			String path, String valueId, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createCzechPrahaCzCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String title, String path, String link, String descr) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCzechChmiMeteoCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String name2,
			String smer, String file, String kraj, String pobocka, String vyska, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2,
			String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCzechWebcamLiveCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String alt,
			String href, String src, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Short overload with plain registration.
	 */
	public void createCzechSumavaCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Longer overload that forwards lat and lon.
	 */
	public void createCzechSumavaCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Positional overload with numbered string columns; only lat and lon are forwarded.
	 */
	public void createSwedenTrafikVerketCameraRoad(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String string8,
			String string9, String string10, String string11, String string12, String string13, String string14, String string15, String string16, String string17, String string18,
			String string19, String string20, String string21, String string22, String string23, String string24, String string25, String string26, String string27, String string28,
			String string29, String string30, String string31, String string32) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Named-column overload with the same effect as the one above.
	 */
	public void createSwedenTrafikVerketCameraRoad(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String X,
			String Y, String Description, String Provider, String Name, String PhotoUrl, String PhotoUrlHandheld, String PhotoUrlThumb, String PhotoTime, String Type, String CameraGroup,
			String CountyNo, String EW, String Geometry, String IconId, String NS, String TypeValue, String LPV_Type, String geoLocAdmLevel1, String geoLocLongAdmLevel1,
			String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1,
			String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createSwedenWebbkamerorCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String url2, String title) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUkraineVideoprobkiCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String src2,
			String cam_city, String descr, String baseurl, String href, String onclick, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2,
			String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1,
			String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; X, Y, PNT_X and PNT_Y are not used.
	 */
	public void createIcelandTrafficVegagerdinCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title,
			String X, String Y, String PNT_X, String PNT_Y, String VEGHEITI, String MYNDAVEL, String SKYRING, String NRVEGUR, String MAELIST_NR, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; offline and underMaintenance are not checked.
	 */
	public void createNewZealandTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String name2,
			String description, String direction, String imageUrl, String thumbUrl, String viewUrl, String offline, String underMaintenance, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createSpainMadridCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title,
			String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3,
			String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createItalyTorinoTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title,
			String category, String camid, String number, String total, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2,
			String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Takes a double refresh rate, unlike its int neighbours; registration with coordinates.
	 */
	public void createThailandSeeItLiveCameras(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String name2,
			String label_en, String label_th, String title_en, String title_th, String description_en, String description_th, String live_url, String online_status, String view_type,
			String contact, String view, String lastupdate_view, String website, String facebook, String view_period, String update_view_period) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createHungaryIdokepCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String title2,
			String title3, String href, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; the enable flags are not checked.
	 */
	public void createCanadaMeteoNavCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String title, String view,
			String direction, String src, String src2, String state, String enable, String enableview, String placeid, String boolean1, String boolean2, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; available is not checked.
	 */
	public void createUnitedKingdomTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude,
			String description, String guid, String linkId, String url2, String available, String chainage, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2,
			String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1,
			String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUnitedKingdomTrafficScotlandCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude,
			String name2, String url2, String nameshort, String imageName, String cameraStatus, String detailsUrl, String geoLocAdmLevel1, String geoLocLongAdmLevel1,
			String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1,
			String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * camx and camy are not forwarded; plain registration.
	 */
	public void createIrelandTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String camx, String camy, String name2, String url2) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createUnitedKingdomNorthIrelandTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude,
			String name2, String url2, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createLuxembourgTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude,
			String description, String url2, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3,
			String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCanadaOntarioTrafficCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude,
			String description, String url2, String subtitle, String src, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2,
			String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, latitude, longitude);
	}

	/**
	 * stream is forwarded as the stream link together with the coordinates.
	 */
	public void createRussiaStagilaCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String latitude, String longitude, String name2,
			String src2, String hintContent, String stream) {
		controlGroupCamerasCore.createStreamLatLon(this, id, name, url, group, urlhome, refreshrate, stream, latitude, longitude);
	}

	/**
	 * Plain registration.
	 */
	public void createChilleAirportCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String title2, String view, String src, String active,
			String descr, String cameraname) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createBrasilBeloHorizonteCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String uname,
			String active, String icon, String img, String imglores) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Plain registration.
	 */
	public void createBrasilSaoPaoloEcoviasCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String nome, String rodovia, String trecho,
			String kmExibe, String km, String img, String data) {
		controlGroupCamerasCore.create(this, id, name, url, group, urlhome, refreshrate);
	}

	/**
	 * Registration with coordinates; the visibility flags are not checked.
	 */
	public void createAndorraMobilitatCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String name2, String actiu,
			String foto, String visible_extern, String visible_mobil, String visible_home, String categories_id, String ordre_mobil, String ordre) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Double refresh rate; registration with coordinates.
	 */
	public void createPortugalAzoresCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lon, String name2,
			String asset_id, String ordering, String state, String created_by, String checked_out, String checked_out_time, String localizacaoilha, String nome_pt, String nome_en,
			String nome_de, String infolocal_pt, String infolocal_en, String infolocal_de, String camurl, String tipocamera, String home, String online, String concelho, String iconmap,
			String freguesia, String hotspot, String bandeira, String perigos, String ondulacao, String vento, String update, String timelapsepath, String livestreaming, String parceiro,
			String bandeiraazul, String linkparceiro, String nomeparceiro, String showpartner, String camurlcifo) {
		// Only lat and lon are added to the common values; camurl and livestreaming are not read.
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * video goes to createVideo as the video, url as the fallback image, and the int refreshrate,
	 * widened to double, as the fallback refresh, with coordinates.
	 */
	public void createMexicoWebCameraStream(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String video,
			String photo_file_url, String title2, String href, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2,
			String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		createVideo(id, name, video, url, group, urlhome, refreshrate, lat, lon);
	}
	/**
	 * Same columns as the stream adapter above but registers url directly with coordinates.
	 */
	public void createMexicoWebCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String video,
			String photo_file_url, String title2, String href, String geoLocAdmLevel1, String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2,
			String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood, String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates.
	 */
	public void createCanadaNovaScotiaCamera(int id, String name, String url, String group, String urlhome, int refreshrate, String idFk, String lat, String lon, String name2,
			String location, String direction, String thumb, String image, String link, String region, String sightseeing, String featured, String geoLocAdmLevel1,
			String geoLocLongAdmLevel1, String geoLocAdmLevel2, String geoLocLongAdmLevel2, String geoLocAdmLevel3, String geoLocLongAdmLevel3, String geoLocNeighborhood,
			String geoLocLocalityLevel1, String geoLocLongLocalityLevel1, String geoLocSubLocalityLevel1) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lon);
	}

	/**
	 * Registration with coordinates; active and underMaintenance are not checked.
	 */
	public void createDeckChairCamera(int id, String name, String url, String group, String urlhome, double refreshrate, String idFk, String lat, String lng, String locationtitle,
			String locationlocale, String title, String description, String active, String underMaintenance, String copyrightOwner) {
		controlGroupCamerasCore.createLatLon(this, id, name, url, group, urlhome, refreshrate, lat, lng);
	}
}
