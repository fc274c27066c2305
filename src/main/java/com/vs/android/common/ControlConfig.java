/*
 * Defines key strings for eight camera lists: groups, one group, all, timelapse, countries, one
 * country, favorites and a country's groups. All values differ, so entries stored under them in
 * one place do not overwrite each other.
 */
package com.vs.android.common;

public class ControlConfig {

	public static final String GROUPSOFCAMERASLISTSESSION = "groupsofcameraslistsession";
	public static final String GROUPCAMERASLISTSESSION = "groupcameraslistsession";
	public static final String ALLCAMERASLISTSESSION = "allcameraslistsession";
	public static final String TIMELAPSECAMERASLISTSESSION = "timelapsecameraslistsession";
	public static final String COUNTRIESOFCAMERASLISTSESSION = "countriesofcameraslistsession";
	public static final String COUNTRYCAMERASLISTSESSION = "countrycameraslistsession";
	public static final String FAVORITESCAMERASLISTSESSION = "favoritescameraslistsession";
	public static final String COUNTRYGROUPSOFCAMERASLISTSESSION = "countrygroupsofcameraslistsession";
	
}
