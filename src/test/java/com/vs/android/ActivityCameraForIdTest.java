/*
 * The deep link: a camera by the id in the last path segment, "home" for any other segment, the
 * "Camera not found" toast for an unknown id or a segment without one.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.forms.ActivityShowCamerasTest;
import com.oblaza.android.core.adds.ControlAddAppBrainReal;
import com.oblaza.android.core.custom.CommandCustomImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCameraForIdTest {

	/**
	 * Builds a new activity for a VIEW intent of the given URL, then waits until the camera title
	 * view has text, since the camera is shown only after setup returns.
	 */
	private static ActivityCameraForId open(String url) throws Exception {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.setClass(RuntimeEnvironment.getApplication(), ActivityCameraForId.class);
		final ActivityCameraForId activity = Robolectric.buildActivity(ActivityCameraForId.class, intent).setup().get();
		ActivityShowCamerasTest.waitFor(() -> !ActivityShowCamerasTest.text(activity, R.id.TextViewCameraTitleId).isEmpty());
		return activity;
	}

	private static String title(ActivityCameraForId activity) {
		return ActivityShowCamerasTest.text(activity, R.id.TextViewCameraTitleId);
	}

	@Test
	public void linkShowsTheCameraOfItsIdOrHomeOrNotFound() throws Exception {
		StandInNetwork.start();
		// The last segment ends in id 719020001, the Tallahassee camera whose full title the next
		// line expects.
		ActivityCameraForId activity = open("http://www.example.com/cameras/webcamera-usa-719020001");
		assertEquals("OCAL - PNCO (Ocala Rd - Pensacola St) - Florida, Tallahassee", title(activity));
		// Opening by link must leave both the ad and the interstitial switches off, i.e. false.
		assertFalse(ControlAddAppBrainReal.disableForTesting);
		assertFalse(CommandCustomImpl.disableInterstitial);
		assertNull(ShadowToast.getTextOfLatestToast());

		String first = ControlCamerasList.getControlCamerasList(activity).values().get(0).getName();
		// A root URL has no camera segment, so the home camera is shown: the catalogue's first,
		// whose title begins with its name and " - ".
		assertTrue(title(open("http://www.example.com/")).startsWith(first + " - "));

		open("http://www.example.com/x/webcamera-usa-123");
		// An unknown numeric id is reported by the id alone.
		assertEquals("Camera not found for: 123", ShadowToast.getTextOfLatestToast());
		open("http://www.example.com/x/webcamera-usa");
		// With no numeric id after the prefix, the toast carries the whole URL instead.
		assertEquals("Camera not found for: http://www.example.com/x/webcamera-usa", ShadowToast.getTextOfLatestToast());
	}
}
