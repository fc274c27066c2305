package com.vs.android.cameras;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.vs.android.StandInNetwork;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.ControlCameras;

import java.util.Arrays;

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
}
