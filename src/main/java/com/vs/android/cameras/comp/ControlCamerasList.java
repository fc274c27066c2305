/*
 * Builds the camera indexes that the screens query and keeps one shared copy of them. The camera
 * list is loaded lazily through values(), with HTML cameras left out, and initData walks it once
 * to fill the city and country lists and the maps from city, country and name to cameras.
 * Countries are ordered by camera count, with the country reported by the network moved to the
 * front. In worldwide mode each city is prefixed with its country, and both the camera list and
 * the city list are re-sorted to follow the country order. Lookups by city or country return the
 * stored lists themselves, or a new empty list for an unknown key.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.vs.android.cameras.ControlCamerasAllData;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.common.util.ControlObjectsVs;
import com.oblaza.library.consts.ControlObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCamerasList {
	
	/**
	 * Shared instance; stays null until getControlCamerasList is first called.
	 */
	static ControlCamerasList controlCamerasList = null;

	private List<String> listCities;
	private List<String> listCountries;
	/**
	 * Camera names per city and per country, in the order cameras appear in listAllCameras; every
	 * key here is also in listCities or listCountries, and no stored list is empty.
	 */
	private Map<String, List<String>> mapCamerasForCity;
	private Map<String, List<String>> mapCamerasForCountry;	
	private Map<String, CameraDescr> mapCamerasForName;
	private Map<String, List<String>> mapListCitiesForCountry;
	/**
	 * Non-HTML cameras; null until values() loads them, which the constructor triggers through
	 * initData.
	 */
	private List <CameraDescr> listAllCameras = null;

	private Context context;

	/**
	 * Builds the instance on the first call only, so just the Context from that first call is
	 * stored and later contexts are ignored.
	 */
	public static ControlCamerasList getControlCamerasList(Context context) {
		if (controlCamerasList == null){
			controlCamerasList = new ControlCamerasList(context);
		}
		return controlCamerasList;
	}
	
	public ControlCamerasList(Context context) {
		this.context = context;
		initData();
	}
	
	/**
	 * The lists and maps are replaced rather than cleared, so a caller holding a list from an
	 * earlier run keeps the old contents.
	 */
	public void initData() {
		List <CameraDescr> values = values();

		listCities = ControlObjectsVs.createListGeneric();
		listCountries = ControlObjectsVs.createListGeneric();
		mapCamerasForCity = ControlObjectsVs.createMapGeneric();
		mapCamerasForCountry = ControlObjectsVs.createMapGeneric();
		mapCamerasForName = ControlObjectsVs.createMapGeneric();	
		mapListCitiesForCountry = ControlObjectsVs.createMapGeneric();

		for (CameraDescr camera : values) {
			String city = camera.getCity();
			String country = camera.getCountry();
			
			boolean worldwide = ControlCustomFactory.isWorldwide();
			// In worldwide mode the city is rewritten on the shared CameraDescr, so Paris in
			// France becomes "France - Paris"; the startsWith check stops a second initData run
			// from adding the prefix twice.
			if (worldwide){
				boolean contains = city.startsWith(country + " - ");
				if (contains == false){
					camera.setCity(country + " - " + city);
					city = camera.getCity();
				}
			}

			String name = camera.getName();
			// A duplicate name overwrites the earlier camera here, but both entries are still
			// added to the city and country name lists below.
			mapCamerasForName.put(name, camera);	
			if (listCities.contains(city) == false) {
				listCities.add(city);
			}
			
			List<String> listCitiesForCountry = mapListCitiesForCountry.get(country);
			if (listCitiesForCountry == null){
				listCitiesForCountry = ControlObjects.createListGeneric(); 
				mapListCitiesForCountry.put(country, listCitiesForCountry);
			}
			if (listCitiesForCountry.contains(city) == false){
				listCitiesForCountry.add(city);
			}
			if (listCountries.contains(country) == false) {
				listCountries.add(country);
			}
			
			List<String> listForCity = ControlObjects.createOrGetList(mapCamerasForCity, city);
			listForCity.add(name);
			
			List<String> listForCountry = ControlObjects.createOrGetList(mapCamerasForCountry, country);
			listForCountry.add(name);
			
		}

		// Fetched before sorting but used only after it; a null result leaves the count order
		// untouched.
		String countryNameFromNetwork = ControlGetCountryCode.getCountryNameFromNetwork();

		// countries with more cameras first, then alphabetically
		Comparator<? super String> comparatorCountries = new Comparator<String>() {

			@Override
			public int compare(String country1, String country2) {
				// Each country in listCountries has a list here because both are filled in the
				// same loop, so get never returns null. With 5 cameras in A and 3 in B, 3 - 5 =
				// -2, so A sorts first; equal counts fall back to alphabetical order.
				List<String> listCamerasForCountry1 = mapCamerasForCountry.get(country1);
				List<String> listCamerasForCountry2 = mapCamerasForCountry.get(country2);
				int size1 = listCamerasForCountry1.size();
				int size2 = listCamerasForCountry2.size();
				if (size1 == size2){
					return country1.compareTo(country2);
				}else{
					return size2 - size1;
				}
			}
		};

		Collections.sort(listCountries, comparatorCountries);

		// A network country that has no cameras is not in the list and is not added; otherwise it
		// moves to index 0, ahead of the count order.
		if (countryNameFromNetwork != null){
			boolean contains = listCountries.contains(countryNameFromNetwork);
			if (contains){
				listCountries.remove(countryNameFromNetwork);
				listCountries.add(0, countryNameFromNetwork);
			}
		}

		boolean worldwide = ControlCustomFactory.isWorldwide();
		if (worldwide){
			// Both comparators rank by position in listCountries, so they are built only after
			// that list is final.
			Comparator<CameraDescr> comparator = createComparatorAllCameras();
			
			Comparator<String> comparatorGroups = createComparatorAllGroups();
			
			// listAllCameras is reordered in place, so values() and every later dialog list follow
			// country, then city, then name order from here on.
			Collections.sort(listAllCameras, comparator);
			Collections.sort(listCities, comparatorGroups);			

		}
	}

	@NonNull
	public Comparator<String> createComparatorAllGroups() {
		// Ranks by the order listCities has now, since sorting listCities in place moves its entries.
		final List<String> listCitiesFirstSeen = new ArrayList<String>(listCities);
		Comparator<String> comparatorGroups = new Comparator<String>() {

			@Override
			public int compare(String group1, String group2) {
				// A city's country comes from its first camera; every city key has at least one
				// camera, so get(0) does not fail. With listCountries [X, Y], "Y - a" seen before
				// "X - b" still sorts after it, since X's index 0 beats Y's index 1; cities of one
				// country keep their first-seen order.
				List<String> cameras1 = mapCamerasForCity.get(group1);
				List<String> cameras2 = mapCamerasForCity.get(group2);

				String camera1 = cameras1.get(0);
				String camera2 = cameras2.get(0);

				CameraDescr cameraDescr1 = mapCamerasForName.get(camera1);
				CameraDescr cameraDescr2 = mapCamerasForName.get(camera2);

				String c1 = cameraDescr1.getCountry();
				String c2 = cameraDescr2.getCountry();
				
				int indexOfCountry1 = listCountries.indexOf(c1);
				int indexOfCountry2 = listCountries.indexOf(c2);

				int i;
				if (indexOfCountry1 == indexOfCountry2){
					String g1 = cameraDescr1.getCity();
					String g2 = cameraDescr2.getCity();
					int indexOf1 = listCitiesFirstSeen.indexOf(g1);
					int indexOf2 = listCitiesFirstSeen.indexOf(g2);
					i = indexOf1 - indexOf2;
				}else{
					i = indexOfCountry1 - indexOfCountry2;
				}
				return i;
			}
		};
		return comparatorGroups;
	}

	@NonNull
	public Comparator<CameraDescr> createComparatorAllCameras() {
		Comparator<CameraDescr> comparator = new Comparator<CameraDescr>() {

			@Override
			public int compare(CameraDescr cameraDescr1, CameraDescr cameraDescr2) {

				String c1 = cameraDescr1.getCountry();
				String c2 = cameraDescr2.getCountry();
				
				// Ranks by country position, then by city position in listCities, then by camera
				// name using String.compareTo, which is case-sensitive.
				int indexOfCountry1 = listCountries.indexOf(c1);
				int indexOfCountry2 = listCountries.indexOf(c2);

				int i;
				if (indexOfCountry1 == indexOfCountry2){
					String g1 = cameraDescr1.getCity();
					String g2 = cameraDescr2.getCity();
					if (g1.equals(g2)){
						String n1 = cameraDescr1.getName();
						String n2 = cameraDescr2.getName();
						i = n1.compareTo(n2);
					}else{
						int indexOf1 = listCities.indexOf(g1);
						int indexOf2 = listCities.indexOf(g2);
						i = indexOf1 - indexOf2;
					}
				}else{
					i = indexOfCountry1 - indexOfCountry2;
				}
				
				return i;
			}

		};
		return comparator;
	}
	
	/**
	 * Returns an empty string rather than null for an unknown country; otherwise returns the first
	 * name in the stored order.
	 */
	public String getFirstCameraForCountry(String country) {
		List<String> listCameras = getListCamerasForCountry(country);
		if (listCameras.size() == 0){
			return "";
		}
		return listCameras.get(0);
	}
	
	public String getFirstCameraForGroup(String city) {
		List<String> listCameras = getListCamerasForCity(city);
		if (listCameras.size() == 0){
			return "";
		}
		return listCameras.get(0);
	}
	
	/**
	 * Hands back the same stored list as getListCamerasForCity, not a copy.
	 */
	public List<String> getListCamerasForDialogForGroup(String cityCurrent){
		return getListCamerasForCity(cityCurrent);
	}

	public List<String> getListCamerasForDialogForCountry(String countryCurrent){
		return getListCamerasForCountry(countryCurrent);
	}

	/**
	 * Builds new name, city and country entries from values(), so in worldwide mode they follow
	 * the sorted order and carry the prefixed city.
	 */
	public List<CameraDescrNameAndGroup> getListCamerasAllForDialog(){
		List<CameraDescrNameAndGroup> listCameras = ControlObjects.createListGeneric();
		List<CameraDescr> values = values();
		
		for (CameraDescr cameraDescr : values) {
			
			listCameras.add(new CameraDescrNameAndGroup(cameraDescr.getName(), cameraDescr.getCity(), cameraDescr.getCountry()));
		}
		
		return listCameras;		
	}
	
	/**
	 * Keeps only timelapse cameras whose country equals the argument exactly; a null country
	 * matches nothing and gives an empty list.
	 */
	public List<CameraDescrNameAndGroup> getListTimelapseCamerasAllForDialogForCountry(String country){
		List<CameraDescrNameAndGroup> listCameras = ControlObjects.createListGeneric();
		List<CameraDescr> values = values();

		for (CameraDescr cameraDescr : values) {
			if (cameraDescr.isTimelapse()){
				if (cameraDescr.getCountry().equals(country)){
					listCameras.add(new CameraDescrNameAndGroup(cameraDescr.getName(), cameraDescr.getCity(), cameraDescr.getCountry()));
				}
			}
		}
		return listCameras;
	}

	public List<CameraDescrNameAndGroup> getListTimelapseCamerasAllForDialog(){
		List<CameraDescrNameAndGroup> listCameras = ControlObjects.createListGeneric();
		List<CameraDescr> values = values();

		for (CameraDescr cameraDescr : values) {
			if (cameraDescr.isTimelapse()){
				listCameras.add(new CameraDescrNameAndGroup(cameraDescr.getName(), cameraDescr.getCity(), cameraDescr.getCountry()));
			}			
		}
		return listCameras;
	}
	
	public List<String> getListCamerasForCity(String cityCurrent){

		// The stored list itself is returned, so changes made by the caller alter the index; an
		// unknown city gives a new empty list.
		List<String> listCameras = mapCamerasForCity.get(cityCurrent);

		if (listCameras == null){
			listCameras = ControlObjectsVs.createListGeneric();
		}
		
		return listCameras;
	}
	
	public List<String> getListTimelapseCamerasForCity(String cityCurrent){

		List<String> listCameras = mapCamerasForCity.get(cityCurrent);
		List<String> listCamerasTimelapse = ControlObjectsVs.createListGeneric();

		// Names with no camera behind them are skipped; for a duplicate name the lookup finds the
		// camera registered last, so its timelapse flag decides every entry with that name.
		if (listCameras != null){
			for (String cameraName : listCameras) {
				CameraDescr cameraDescr = getCameraForName(cameraName);
				if (cameraDescr != null){
					if (cameraDescr.isTimelapse()){
						listCamerasTimelapse.add(cameraDescr.getName());
					}
				}
			}
		}
		return listCamerasTimelapse;
	}

	public List<String> getListCamerasForCountry(String countryCurrent){

		List<String> listCameras = mapCamerasForCountry.get(countryCurrent);
		if (listCameras == null){
			listCameras = ControlObjectsVs.createListGeneric();
		}
		
		return listCameras;
	}

	public List<String> getListTimelapseCamerasForCountry(String countryCurrent){

		List<String> listCameras = mapCamerasForCountry.get(countryCurrent);
		List<String> listCamerasTimelapse = ControlObjectsVs.createListGeneric();
		if (listCameras != null){
			for (String cameraName : listCameras) {
				CameraDescr cameraDescr = getCameraForName(cameraName);
				if (cameraDescr != null){
					if (cameraDescr.isTimelapse()){
						listCamerasTimelapse.add(cameraDescr.getName());
					}
				}
			}
		}
		return listCamerasTimelapse;
	}

	/**
	 * Linear scan that returns the first camera with a matching id, or null when none has it.
	 */
	public CameraDescr getCameraForId(long id){
		for (CameraDescr cameraDescr : listAllCameras){
			long cameraId = cameraDescr.getCameraId();
			if (id == cameraId){
				return cameraDescr;
			}
		}
		return null;
	}
	
	public CameraDescr getCameraForName(String name){
		return mapCamerasForName.get(name);
	}

	/**
	 * Cities are in the order they were first met while loading, and carry the country prefix in
	 * worldwide mode.
	 */
	public List<String> getListCitiesForCountry(String country){
		List<String> list = mapListCitiesForCountry.get(country);
		if (list == null){
			list = ControlObjectsVs.createListGeneric();
		}
		return list;		
	}
	
	public List<String> getListCities(){
		return listCities == null ? ControlObjectsVs.createListGeneric(): listCities;
	}
	
	/**
	 * Returns 0 for an unknown city.
	 */
	public int getNoOfCamerasforGroup(String city){
		List<String> list = mapCamerasForCity.get(city);
		return list == null ? 0 : list.size();
	}
	
	public List<String> getListCountries() {
		return listCountries == null ? ControlObjectsVs.createListGeneric() : listCountries;
	}

	public int getNoOfCamerasforCountry(String country) {
		List<String> list = mapCamerasForCountry.get(country);
		return list == null ? 0: list.size();
	}
	
	/**
	 * Loads the cameras on first use only; later calls return the same list, including any sorting
	 * initData applied to it.
	 */
	public List <CameraDescr> values() {
		if (listAllCameras == null){
			initCameras();
		}
		return listAllCameras;
	}

	private void initCameras() {
		listAllCameras = ControlObjectsVs.createListGeneric();

		// Runs with the stored context before ControlCameras.getListCameras is read.
		ControlCamerasAllData.initAll(context);

		List<CameraDescr> listCameras = ControlCameras.getListCameras();		
		addCamerasFromList(listCameras);
		
	}

	// HTML cameras are skipped
	private void addCamerasFromList(List<CameraDescr> listCameras) {
		// A null source list leaves listAllCameras empty.
		if (listCameras != null){
			for (CameraDescr cameraDescr : listCameras){
				if (cameraDescr.isHtml() == false){
					listAllCameras.add(cameraDescr);
				}
			}
		}
	}

}
