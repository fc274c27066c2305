package com.vs.android.cameras.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The search text the search dialogs match lower-cased query words against.
 */
public class CameraDescrNameAndGroupTest {

	@Test
	public void searchStringIsLowerCaseWithoutNulls() {
		String search = new CameraDescrNameAndGroup("Weston - The Weather Cam", "Florida, Weston", null).getSearchString();
		assertTrue(search.contains("the weather cam"));
		assertTrue(search.contains("florida, weston"));
		assertFalse(search.contains("null"));
		assertTrue(new CameraDescrNameAndGroup(null, null, "United States").getSearchString().contains("united states"));
	}
}
