/*
 * Checks the country lookup against the JSON that StandInNetwork's server returns for
 * ip-api.com/json: the name and the code from a success answer, and a new request after a failed
 * answer.
 */
package com.vs.android.cameras.net;

import static org.junit.Assert.assertEquals;

import com.vs.android.StandInNetwork;

import standin.CameraSitesServer;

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

	@Test
	public void failedLookupIsTriedAgain() throws Exception {
		CameraSitesServer server = StandInNetwork.start();
		// A "fail" answer is served first and loaded. The page is then replaced with a success
		// answer, and the code must come from that one, so the failure is not kept.
		server.addPage("http://ip-api.com/json", "application/json", "{\"status\":\"fail\",\"message\":\"quota\"}");
		ControlGetCountryCode.loadData();

		server.addPage("http://ip-api.com/json", "application/json",
				"{\"status\":\"success\",\"country\":\"United States\",\"countryCode\":\"US\",\"query\":\"127.0.0.1\"}");
		assertEquals("US", ControlGetCountryCode.getCountryCodeFromNetwork());
		assertEquals("United States", ControlGetCountryCode.getCountryNameFromNetwork());
	}
}
