/*
 * Exercises the camera catalogue. The first test reads the shared ControlCamerasList that is
 * loaded for the Florida build, with its groups, country, time-lapse cameras and per-group counts.
 * The second fills a list of its own and checks how groups are ordered by country. The third calls
 * the group helpers that append to the global ControlCameras list. Those helpers share that global
 * list across the JVM, so the third test notes its size first and removes its additions in
 * finally.
 */
package com.vs.android.cameras;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.vs.android.StandInNetwork;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.core.ControlGroupCameras;
import com.vs.android.cameras.core.ControlGroupCamerasFromFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue as the lists read it: the Florida cameras, their cities, country and time-lapse
 * cameras.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlCamerasAllDataTest {

	@Test
	public void floridaCatalogue() throws Exception {
		StandInNetwork.start();
		Context context = RuntimeEnvironment.getApplication();
		ControlCamerasList list = ControlCamerasList.getControlCamerasList(context);

		// The Florida catalogue has 461 cameras in five city groups, all in one country.
		assertEquals(461, list.values().size());
		assertEquals(Arrays.asList("Florida, Southwest #FL511#", "Florida, Tallahassee", "Florida, Tampa Bay #FL511#",
				"Florida, The Villages", "Florida, Weston"), list.getListCities());
		assertEquals(Arrays.asList("United States"), list.getListCountries());
		assertEquals(3, list.getListTimelapseCamerasAllForDialog().size());
		assertEquals(3, list.getNoOfCamerasforGroup("Florida, The Villages"));

		// a second load in the same process adds nothing
		ControlCamerasAllData.initAll(context);
		assertEquals(461, ControlCameras.getListCameras().size());
	}

	@Test
	public void worldwideGroupOrderIsByCountryThenFirstSeen() throws Exception {
		StandInNetwork.start();
		// The list is cleared and refilled with 75 cameras spread round-robin over three
		// countries, 25 each, so the group counts per country tie.
		ControlCamerasList list = new ControlCamerasList(RuntimeEnvironment.getApplication());
		String[] countries = { "Spain", "Italy", "France" };
		list.values().clear();
		for (int i = 0; i < 75; i++) {
			// Camera i gets city "City " + i and country countries[i % 3]. For example, camera 0
			// is in Spain, 1 in Italy, 2 in France and 3 in Spain again.
			list.values().add(new CameraDescr(i, "Camera " + i, "http://cams.invalid/" + i + ".jpg", "City " + i, "s", 45.0,
					countries[i % 3]));
		}
		list.initData();

		// as initData sorts the groups in a worldwide build: equal counts, so France, Italy, Spain
		Collections.sort(list.getListCities(), list.createComparatorAllGroups());
		List<String> expected = new ArrayList<String>();
		// The expected order starts with France (index 2): City 2, 5, …, 74. Italy follows with
		// City 1, 4, …, 73, then Spain with City 0, 3, …, 72. Within a country, groups stay in the
		// order they were first seen.
		for (int country = 2; country >= 0; country--) {
			for (int i = country; i < 75; i += 3) {
				expected.add("City " + i);
			}
		}
		assertEquals(expected, list.getListCities());
	}

	@Test
	public void groupCreatorsKeepStreamFilterHomeAndHtmlLinks() {
		ControlGroupCameras group = new ControlGroupCamerasFromFile(new ArrayList<CameraDescr>(), false);
		// The helpers append to this global list. Its starting size marks where the three new
		// cameras begin.
		List<CameraDescr> cameras = ControlCameras.getListCameras();
		int before = cameras.size();
		try {
			group.controlGroupCamerasCore.createRealStream(group, 900001, "Stream camera", "http://cams.invalid/s.jpg", "City",
					"http://cams.invalid/", 45.0, "http://cams.invalid/live.m3u8", "Spain");
			group.controlGroupCamerasCore.createStream(group, 900002, "Stream camera 2", "http://cams.invalid/t.jpg", "City",
					"http://cams.invalid/", 45.0, "http://cams.invalid/live2.m3u8");
			group.controlGroupCamerasCore.create(group, 900003, "Html camera", "http://cams.invalid/h.jpg", "City",
					"http://cams.invalid/", "http://cams.invalid/cam.html", 45.0);

			assertEquals(before + 3, cameras.size());
			CameraDescr stream = cameras.get(before);
			assertEquals("http://cams.invalid/live.m3u8", stream.getStream());
			assertEquals("Spain", stream.getOnlyFromCountry());
			// createRealStream stores the country as the only-from country and leaves getCountry
			// empty.
			assertEquals("", stream.getCountry());
			assertEquals("http://cams.invalid/live2.m3u8", cameras.get(before + 1).getStream());
			CameraDescr html = cameras.get(before + 2);
			// Here the html camera's source is the given base URL without its trailing slash.
			assertEquals("http://cams.invalid", html.getSource());
			assertEquals("http://cams.invalid/cam.html", html.getUrlHtml());
		} finally {
			// Clearing the sublist removes the added cameras from the shared list even when an
			// assertion fails.
			cameras.subList(before, cameras.size()).clear();
		}
	}
}
