/*
 * Builds an in-memory catalogue of camera descriptions grouped by city and answers lookups for
 * pickers and navigation. It also switches the screen between a still image view, an MJPEG view
 * and a web view for the chosen camera. The camera list is loaded lazily by values() on first use,
 * and initData() derives the city list and the name and city maps from it, so every constructor
 * calls initData() before any lookup can run. While the static timelapse mode is on, most list and
 * count methods keep only timelapse cameras. Navigation calls go to an optional listener, and the
 * display methods need the ComplexCameraView supplied by the third constructor.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.vs.android.cameras.ControlCamerasAllData;
import com.vs.android.cameras.config.ControlCamerasConfigurationFile;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.data.ControlConfigCsvData;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.common.util.ControlObjectsVs;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class CamerasLiveImageView extends LiveImageView {

	/**
	 * Receives next and previous camera and group requests; it may be null, and then those
	 * navigation calls do nothing.
	 */
	private CameraChangeListener cameraChangeListener;
	/**
	 * City names in the order they are first seen in values(), each added once; filled by
	 * initData().
	 */
	private List<String> listCities;
	/**
	 * Camera names per city, kept in the same order as values().
	 */
	private Map<String, List<String>> mapCamerasForCity;
	/**
	 * Name to description; if two cameras share a name, the later one replaces the earlier one.
	 */
	private Map<String, CameraDescr> mapCamerasForName;
	private CameraDescr enumCameraToEdit;
	/**
	 * Null until the first values() call, so it doubles as the loaded flag for the lazy load.
	 */
	private List<CameraDescr> listAllCameras = null;
	/**
	 * Read only while the list is first loaded; changing it later with setForWidget does not
	 * filter the cameras again.
	 */
	private boolean forWidget;

	public CamerasLiveImageView(Context context) {
		// The superclass gets null, so context is assigned here; it must be set before initData(),
		// because loading the cameras uses it.
		super(null);

		this.context = context;

		initData();
	}

	/**
	 * The flag is stored before initData() so that the HTML filter applies to the first load.
	 */
	public CamerasLiveImageView(OblaZaActivity activity, boolean forWidget) {
		super(activity);

		this.forWidget = forWidget;

		initData();
	}

	public void initUi() {

	}
	
	private static String EMPTY = "";

	/**
	 * Appends into listAllCameras, which initCameras() must have created first; a null source list
	 * adds nothing. In widget mode, cameras whose isHtml() is true are skipped.
	 */
	private void addCamerasFromList(List<CameraDescr> listCameras) {
		if (listCameras != null) {
			for (CameraDescr camera : listCameras) {
				if (! forWidget) {
					listAllCameras.add(camera);
				}
				else {
					if (! camera.isHtml()) {
						listAllCameras.add(camera);
					}
				}
			}
		}
	}

	/**
	 * Scans listAllCameras in order and returns the first camera whose id matches, or null. It
	 * reads the field directly, so the list must already be loaded, which the constructors ensure
	 * through initData().
	 */
	public CameraDescr getCameraForId(long id) {

		CameraDescr ret = null;

		for (CameraDescr camera : listAllCameras) {
			long cameraId = camera.getCameraId();
			if (id == cameraId) {
				ret = camera;
				break;
			}
		}

		return ret;
	}

	/**
	 * Returns null for a name that no loaded camera has.
	 */
	public CameraDescr getCameraForName(String name) {
		return mapCamerasForName.get(name);
	}

	/**
	 * Returns the first document of a completed service response, or null if the net list is
	 * turned off, the response did not complete, or no document came back.
	 */
	private PdaDocument getCamerasListFromNet() {
		PdaDocument ret = null;

		boolean withoutNetList = isWithoutNetList();

		if (withoutNetList) {
			ret = null;
		} 
		else {
			
			ResponseMessage response;

			List<PdaDocument> listDocument = ControlObjectsVs.createListGeneric();
			response = CommandDbDocumentList.getListDocumentFromService(
					context, ControlCamerasConfigurationFile.getServiceCamerasName(),
					listDocument, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, 
					EMPTY, EMPTY, ControlConfigCsvData.PDA_VERSION);

			if (response.isCompleted()) {
				int size = listDocument.size();
				if (size > 0) {
					ret = listDocument.get(0);
				}
			}
		}

		return ret;
	}

	public CameraDescr getEnumCameraToEdit() {
		return enumCameraToEdit;
	}

	/**
	 * In either mode an empty list for the city makes get(0) throw IndexOutOfBoundsException, so
	 * the caller must pass a city that has cameras.
	 */
	public String getFirstCamera(String cityCurrent) {

		String ret;

		if (ControlTimelapseOnly.isTimelapseMode()) {
			List<String> listCameras = getListTimelapseCameras(cityCurrent);
			ret = listCameras.get(0);
		}
		else {

			List<String> listCameras = getListCameras(cityCurrent);
			ret = listCameras.get(0);
		}


		return ret;	
	}

	/**
	 * Reads the map without the timelapse filter, so the city must be a key in the map.
	 */
	public String getRandomCameraWithoutSelected(String cityCurrent, String cameraNameSelected) {

		List<String> listCameras = mapCamerasForCity.get(cityCurrent);

		String ret;

		int size = listCameras.size();

		// With only one camera it is returned even when it is the selected one.
		if (size == 1) {
			ret = listCameras.get(0);
		}
		else {
			// Makes up to five random picks and stops at the first one that differs from the
			// selected name. If all five hit it, the selected name is returned. Example: with two
			// cameras each pick matches with probability 1/2, so 1 call in 32 returns the selected
			// camera.
			Random rand = new Random();

			ret = listCameras.get(rand.nextInt(size));
			if (ret.equals(cameraNameSelected)) {
				ret = listCameras.get(rand.nextInt(size));
			}
			if (ret.equals(cameraNameSelected)) {
				ret = listCameras.get(rand.nextInt(size));
			}
			if (ret.equals(cameraNameSelected)) {
				ret = listCameras.get(rand.nextInt(size));
			}
			if (ret.equals(cameraNameSelected)) {
				ret = listCameras.get(rand.nextInt(size));
			}
		}

		return ret;
	}


	/**
	 * Throws if no city was loaded.
	 */
	public String getFirstCity() {
		return listCities.get(0);
	}

	public List<String> getListCamerasForDialog(String cityCurrent) {
		return  getListCameras(cityCurrent);
	}

	/**
	 * Ignores timelapse mode and pairs each loaded camera's name with its city and country.
	 */
	public List<CameraDescrNameAndGroup> getListCamerasAllForDialog() {
		
		List<CameraDescrNameAndGroup> ret =
				ControlObjects.createListGeneric();

		List<CameraDescr> values = values();
		for (CameraDescr c: values) {
			ret.add(new CameraDescrNameAndGroup(
					c.getName(),
					c.getCity(),
					c.getCountry()));
		}
		
		return ret;
	}
	
	
	public List<String> getListTimelapseCamerasForDialog(String cityCurrent) {
		return getListTimelapseCameras(cityCurrent);
	}

	public List<CameraDescrNameAndGroup> getListTimelapseCamerasAllForDialog() {
		
		List<CameraDescrNameAndGroup> ret =
				ControlObjects.createListGeneric();

		List<CameraDescr> values = values();
		for (CameraDescr c: values) {
			if (c.isTimelapse()) {
				ret.add(new CameraDescrNameAndGroup(
						c.getName(),
						c.getCity(),
						c.getCountry()));
			}
		}
		
		return ret;
	}

	/**
	 * In normal mode this returns the map's own list, so a caller that changes it changes the
	 * catalogue. An unknown city gets a new empty list.
	 */
	public List<String> getListCameras(String cityCurrent) {

		List<String> ret;

		if (ControlTimelapseOnly.isTimelapseMode()) {
			ret = getListTimelapseCameras(cityCurrent);
		}
		else {
			ret = mapCamerasForCity.get(cityCurrent);
			if (ret == null) {
				ret = ControlObjectsVs.createListGeneric();
			}
		}

		return ret;
	}

	/**
	 * Builds a new list by looking up each name of the city. Names without a description, or whose
	 * camera is not a timelapse camera, are dropped. Example: a city with [A, B, C] where only B
	 * is a timelapse camera gives [B].
	 */
	public List<String> getListTimelapseCameras(String cityCurrent) {

		List<String> listCameras = mapCamerasForCity.get(cityCurrent);

		List<String> listCamerasTimelapse = ControlObjectsVs.createListGeneric();

		if (listCameras != null) {
			for (String camera : listCameras) {

				CameraDescr cameraDescr = getCameraForName(camera);
				if (cameraDescr != null) {
					if (cameraDescr.isTimelapse()) {
						listCamerasTimelapse.add(cameraDescr.getName());
					}
				}
			}
		}

		return listCamerasTimelapse;
	}

	/**
	 * Normal mode lists every loaded camera name in load order, not grouped by city.
	 */
	public List<String> getListCamerasAll() {

		List<String> ret;

		if (ControlTimelapseOnly.isTimelapseMode()) {
			ret = getListTimelapseCamerasAll();
		}
		else {
			ret = ControlObjects.createListGeneric();
			List<CameraDescr> values = values();
			for (CameraDescr c: values) {
				ret.add(c.getName());
			}
		}

		return ret;
	}

	private List<String> getListTimelapseCamerasAll() {

		List<String> listCameras = ControlObjects.createListGeneric();
		List<CameraDescr> values = values();
		for (CameraDescr c: values) {
			if (c.isTimelapse()) {
				String name = c.getName();
				listCameras.add(name);
			}
		}

		return listCameras;
	}

	public List<String> getListCities() {
		
		List<String> ret;
		
		if (ControlTimelapseOnly.isTimelapseMode()) {
			ret = getListCitiesTimelapse();
		}
		else {
			// Returns the field itself, not a copy.
			ret = listCities == null ? ControlObjectsVs.createListGeneric() : listCities;
		}
		
		return ret;
	}

	/**
	 * Keeps each city, in listCities order, that has at least one timelapse camera. Example: A
	 * with two timelapse cameras and B with none give [A].
	 */
	public List<String> getListCitiesTimelapse() {

		List<String> ret;

		if (listCities == null) {
			ret = ControlObjectsVs.createListGeneric();
		}
		else {
			ret = ControlObjects.createListGeneric();
			for (String groupCurrent : listCities) {
				List<String> listCameras = getListTimelapseCameras(groupCurrent);
				if (listCameras.size() > 0) {
					ret.add(groupCurrent);
				}
			}
		}

		return ret;
	}

	/**
	 * Starts with the first loaded camera; this throws when no camera is loaded.
	 */
	public void init() {
		List<CameraDescr> listCameras = values();
		CameraDescr firstCamera = listCameras.get(0);
		init(firstCamera);
	}

	/**
	 * Creates the empty list first so that addCamerasFromList has a target.
	 * ControlCamerasAllData.initAll runs before the list is read.
	 */
	private void initCameras() {
		listAllCameras = ControlObjectsVs.createListGeneric();
		ControlCamerasAllData.initAll(context);
		ControlCamerasList all = ControlCamerasList.getControlCamerasList(context);
		List<CameraDescr> listCameras = all.values();
		addCamerasFromList(listCameras);
	}

	/**
	 * values() runs first and triggers the lazy load. The collections are then replaced, so
	 * calling this again rebuilds them instead of appending to them.
	 */
	public void initData() {
		List<CameraDescr> listCameras = values();

		listCities = ControlObjectsVs.createListGeneric();
		mapCamerasForCity = ControlObjectsVs.createMapGeneric();
		mapCamerasForName = ControlObjectsVs.createMapGeneric();

		// haveGroupAll() always returns false here, so the group label is never added to the
		// cities or the maps.
		boolean haveGroupAll = haveGroupAll();
		if (haveGroupAll) {
			String labelGroupAll = getGroupAllLabel(); 
			if (! listCities.contains(labelGroupAll) ) {
				listCities.add(labelGroupAll);
			}
		}


		for (CameraDescr camera : listCameras) {
			String city = camera.getCity();
			String cameraName = camera.getName();
			mapCamerasForName.put(cameraName, camera);

			if (! listCities.contains(city)) {
				listCities.add(city);
			}

			List<String> listCamerasForCity = ControlObjects.createOrGetList(mapCamerasForCity,
					city);
			listCamerasForCity.add(cameraName);

			if (haveGroupAll) {
				String labelGroupAll = getGroupAllLabel(); 
				List<String> listCamerasForAll = ControlObjects.createOrGetList(mapCamerasForCity,
						labelGroupAll);
				listCamerasForAll.add(cameraName);
			}
		}
	}

	public static boolean haveGroupAll() {

		return false;
	}

	public static String getGroupAllLabel() {
		return "Sve";
	}

	public boolean isForWidget() {
		return forWidget;
	}

	public boolean isHaveCameras() {

		List<CameraDescr> cameras = values();
		boolean haveCameras = cameras.size() > 0;

		return haveCameras;
	}

	private boolean isWithoutNetList() {
		return true;
	}

	/**
	 * Loads data only when at least one camera exists.
	 */
	public void loadAllData() {

		List<CameraDescr> listCameras = values();
		int size = listCameras.size();
		if (size > 0) {
			loadData();
		}
	}

	public void nextCamera() {

		CameraChangeListener icl = cameraChangeListener;
		if (icl != null) {
			icl.nextCamera();
		}

	}

	public void nextGroup() {

		CameraChangeListener icl = cameraChangeListener;
		if (icl != null) {
			icl.nextGroup();
		}	
	}

	public void prevCamera() {

		CameraChangeListener icl = cameraChangeListener;
		if (icl != null) {
			icl.prevCamera();
		}
	}

	public void prevGroup() {

		CameraChangeListener icl = cameraChangeListener;
		if (icl != null) {
			icl.prevGroup();
		}
	}

	public void setCameraChangeListener(CameraChangeListener cameraChangeListener) {
		this.cameraChangeListener = cameraChangeListener;
	}

	public void setEnumCameraToEdit(CameraDescr enumCameraToEdit) {
		this.enumCameraToEdit = enumCameraToEdit;
	}

	public void setForWidget(boolean forWidget) {
		this.forWidget = forWidget;
	}

	/**
	 * Applies the visibility to the image view only, and does nothing while imageView is null.
	 */
	public void setVisibility(int visibility) {

		if (imageView != null) {
			imageView.setVisibility(visibility);
		}
	}

	/**
	 * Calls updateAfterSlow only when at least one camera is loaded.
	 */
	public void updateAllAfterSlow() {

		List<CameraDescr> listCameras = values();
		int size = listCameras.size();
		if (size != 0) {
			updateAfterSlow();
		}
	}
	
	/**
	 * The first call loads and filters the cameras. Later calls return the same list object.
	 */
	public List<CameraDescr> values() {
		if (listAllCameras == null) {
			initCameras();
		}
		return listAllCameras;
	}

	/**
	 * Choose camera if camera id is given and exists
	 * @param cameraIdRequested
	 */
	public void chooseCameraIfExists(Long cameraIdRequested) {
		
		if (cameraIdRequested != null) {
			CameraDescr cameraFound = getCameraForId(cameraIdRequested);
			
			if (cameraFound != null) {
				chooseCamera(cameraFound);
			}
		}
	}
	
	public void showCamera(CameraDescr camera) {
		String cameraName = camera.getName();
		showCamera(cameraName, camera);
	}
	
	/**
	 * An HTML camera is handed to showHtmlCamera. For any other camera the web view is hidden, the
	 * MJPEG view is hidden and its playback stopped, and the image view is shown.
	 */
	public void showCamera(String cameraName, CameraDescr camera) {
		boolean webCamera = camera.isHtml();

		if (webCamera) {
			showHtmlCamera(camera);
		}
		else {
			
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebview();
			
			if (webview != null) {
				webview.setVisibility(View.GONE);
			}
			
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}

			setVisibility(View.VISIBLE);
		}

		forceLayout();
	}

	/**
	 * Set only by the third constructor; showCamera and showHtmlCamera dereference it, so they
	 * need that constructor.
	 */
	private ComplexCameraView complexCameraView;
	
	public CamerasLiveImageView(OblaZaActivity activity, 
			ComplexCameraView complexCameraView) {
		super(activity);

		initData();

		// initData() runs before the views are taken, so the catalogue is ready before anything is
		// displayed.
		this.complexCameraView = complexCameraView;

		this.imageView = complexCameraView.getImageView();
		cameraDetailsListener = complexCameraView.getCameraDetailsListener();
	}

	public void forceLayout() {
		try {
			CameraImageView cameraImageView = this.imageView;
		}
		catch (Exception e) {
			ControlBugs.sendExceptionAsEvent(context, e);
		}
	}

	/**
	 * The branch depends on the url: text starting with "<html" is loaded into the web view as
	 * inline HTML, a url ending in "mjpeg" goes to the MJPEG view, and anything else is loaded
	 * into the web view as an address.
	 */
	public void showHtmlCamera(CameraDescr camera) {
		String url = camera.getUrl();

		if (url.startsWith("<html")) {
			
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebview();
			
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
			}
			
			if (webview != null) {
				webview.loadData(url, "text/html", "utf-8");
				webview.setVisibility(View.VISIBLE);
			}
		}
		else {
			if (url.endsWith("mjpeg")) {
				
				// Resets the display mode and hides the view before it is shown again and given a
				// new stream source.
				complexCameraView.initMjpegView();
				MjpegView mjpegView = complexCameraView.getMjpegView();
				WebView webview = complexCameraView.getWebview();
				
				if (mjpegView != null) {
					mjpegView.setVisibility(View.VISIBLE);

					mjpegView.setSource(MjpegInputStream.read(url));
				}
				if (webview != null) {
					webview.setVisibility(View.GONE);
				}
			}
			else {
				
				MjpegView mjpegView = complexCameraView.getMjpegView();
				WebView webview = complexCameraView.getWebview();
				
				if (webview != null) {
					webview.loadUrl(url);
					webview.setVisibility(View.VISIBLE);
				}
				
				if (mjpegView != null) {
					mjpegView.setVisibility(View.GONE);
				}
			}
		}

		// Every branch ends by hiding the image view, so only the web view or the MJPEG view stays
		// visible.
		setVisibility(View.GONE);
	}

	/**
	 * Returns 0 for a group that is not in the map, in both modes. In timelapse mode only
	 * timelapse cameras are counted.
	 */
	public int getNoOfCamerasforGroup(String groupCurrent) {

		List<String> listCameras = mapCamerasForCity.get(groupCurrent);
		int ret;

		if (listCameras == null) {
			ret = 0;
		}
		else {
			if (ControlTimelapseOnly.isTimelapseMode()) {
				ret = getNoOfCamerasforGroupTimelapse(groupCurrent);
			}
			else {
				ret = listCameras.size();
			}
		}

		return ret;
	}

	private int getNoOfCamerasforGroupTimelapse(String groupCurrent) {
		int ret;

		List<String> listCameras = getListTimelapseCameras(groupCurrent);

		if (listCameras == null) {
			ret = 0;
		}
		else {
			ret = listCameras.size();
		}

		return ret;
	}
}
