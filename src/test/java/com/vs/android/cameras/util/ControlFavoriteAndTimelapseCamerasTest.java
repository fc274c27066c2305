/*
 * The stars agree with the Favorites source: a favourite of type "activity" with the camera id in
 * col1, in the order marked; other types and bad ids mark nothing.
 */
package com.vs.android.cameras.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;

import java.util.Arrays;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlFavoriteAndTimelapseCamerasTest {

	/**
	 * Only the id varies: it appears in the name and the URL, every camera is in group "city", and
	 * the interval is 45.0.
	 */
	private static CameraDescr camera(long id) {
		return new CameraDescr(id, "camera " + id, "http://cams.invalid/" + id + ".jpg", "city", "s", 45.0, "country");
	}

	@Test
	public void starsFollowTheActivityFavoritesById() {
		Context context = RuntimeEnvironment.getApplication();
		CameraDescr a = camera(11);
		CameraDescr b = camera(22);
		assertFalse(ControlFavoriteAndTimelapseCameras.isFavorite(context, a));

		// changeFavorite returns true when it marks a camera. b is marked before a, which sets the
		// order checked below.
		assertTrue(ControlFavoriteAndTimelapseCameras.changeFavorite(context, b));
		assertTrue(ControlFavoriteAndTimelapseCameras.changeFavorite(context, a));
		// These entries are added straight to the favourites store. A "document" type, a
		// non-numeric id and a second "activity" entry for 22 must neither mark camera 33 nor
		// repeat 22 in the id list.
		ControlFavoritesByTypesAndParams.addFavorite(context, "document", "33", "not a camera");
		ControlFavoritesByTypesAndParams.addFavorite(context, "activity", "x", "bad id");
		ControlFavoritesByTypesAndParams.addFavorite(context, "activity", "22", "again");
		assertTrue(ControlFavoriteAndTimelapseCameras.isFavorite(context, a));
		assertTrue(ControlFavoriteAndTimelapseCameras.isFavorite(context, b));
		assertFalse(ControlFavoriteAndTimelapseCameras.isFavorite(context, camera(33)));
		// The ids are copied into an ArrayList so that equals compares them in order: 22 then 11,
		// the order they were marked.
		assertEquals(Arrays.asList(22L, 11L), new ArrayList<Long>(ControlFavoriteAndTimelapseCameras.getFavoriteCameraIds(context)));

		// Unmarking b returns false, and b is then no longer a favourite even though the "again"
		// entry for 22 was also added.
		assertFalse(ControlFavoriteAndTimelapseCameras.changeFavorite(context, b));
		assertFalse(ControlFavoriteAndTimelapseCameras.isFavorite(context, b));
	}
}
