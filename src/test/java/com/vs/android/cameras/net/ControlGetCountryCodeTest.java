package com.vs.android.cameras.net;

import static org.junit.Assert.assertEquals;

import com.vs.android.StandInNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The country lookup at ip-api.com/json, answered by the stand-in for 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlGetCountryCodeTest {

	@Test
	public void countryFromNetwork() throws Exception {
		StandInNetwork.start();
		assertEquals("United States", ControlGetCountryCode.getCountryNameFromNetwork());
		assertEquals("US", ControlGetCountryCode.getCountryCodeFromNetwork());
	}
}
