/*
 * Holds the fixed English titles of the camera sections: favorites, all, groups, countries and
 * timelapse.
 */
package com.vs.android.common;

public class ConstTextCameras {

	public static final String TITLE_SECTION_FAVORITES = "Favorites";
	public static final String TITLE_SECTION_ALL = "All cameras";
	public static final String TITLE_SECTION_GROUPS = "Groups";
	public static final String TITLE_SECTION_COUNTRIES = "Countries";
	public static final String TITLE_SECTION_TIMELAPSE = "Timelapse cameras";

	
}
