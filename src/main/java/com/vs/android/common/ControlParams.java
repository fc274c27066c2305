/*
 * Names the keys for passing a section, its number, a camera chosen from the name, favorites or
 * timelapse list, a group, a country and generic data.
 */
package com.vs.android.common;

public class ControlParams {

	public static final String SECTION = "section";
	public static final String SECTION_NUMBER = "sectionnumber";
	
	public static final String CAMERA_FROM_LIST_NAME = "camerafromlistname";
	public static final String CAMERA_FROM_LIST_FAVORITES = "camerafromlistfavorites";
	public static final String CAMERA_FROM_LIST_TIMELAPSE = "camerafromlisttimelapse";
	
	public static final String GROUP = "group";
	public static final String COUNTRY = "country";
	
	public static final String DATA = "data";
	
}
