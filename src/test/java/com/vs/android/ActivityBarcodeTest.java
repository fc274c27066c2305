/*
 * Smoke test: builds ActivityBarcode through setup and visible, then checks it did not finish
 * itself and has a window decor view.
 */
package com.vs.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ActivityBarcode opens as an empty screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBarcodeTest {

	@Test
	public void opens() {
		ActivityBarcode activity = Robolectric.buildActivity(ActivityBarcode.class).setup().visible().get();
		assertFalse(activity.isFinishing());
		assertNotNull(activity.getWindow().getDecorView());
	}
}
