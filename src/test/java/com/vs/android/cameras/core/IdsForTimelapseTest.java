/*
 * Rule: a missing id file reads as no ids (the time-lapse lists are then empty, not an error).
 */
package com.vs.android.cameras.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdsForTimelapseTest {

	@Test
	public void missingFileGivesNoIds() {
		assertTrue(new IdsForTimelapse().getIds().isEmpty());
	}
}
