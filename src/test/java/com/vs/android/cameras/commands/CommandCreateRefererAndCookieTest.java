/*
 * Checks which image URLs need a referer and which need a source changer, once initChangers has
 * registered the Florida package's entries. The same command is then asked about hosts registered
 * for other regions, which must answer false.
 */
package com.vs.android.cameras.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.android.config.EnumForeignCameras;
import com.vs.common.util.BugHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which referer and which changer go with an image URL in the Florida app.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandCreateRefererAndCookieTest {

	@Test
	public void refererAndChangerSelection() {
		// Registration has to come first: the command only answers for entries already registered
		// for this package.
		ControlCamerasAllDataCore.initChangers(EnumForeignCameras.FLORIDA.getPackageName(), new BugHandler());
		CommandCreateRefererAndCookie command = new CommandCreateRefererAndCookie(new BugHandler());

		assertTrue(command.isRefererNeeded("http://www.fsu.edu/webcam/westcott.jpg"));
		// For this URL, the referer is the image path with ".jpg" replaced by a slash.
		assertEquals("http://www.fsu.edu/webcam/westcott/", command.getReferer("http://www.fsu.edu/webcam/westcott.jpg"));
		// registered without a referer
		assertTrue(command.isRefererNeeded("http://www.mobotix.ro/cam.jpg"));
		// A host can need a referer yet have none registered, in which case getReferer gives null.
		assertNull(command.getReferer("http://www.mobotix.ro/cam.jpg"));
		// another region's referer
		assertFalse(command.isRefererNeeded("http://www2.hak.hr/kamere/1.jpg"));
		// another region's changer
		assertFalse(command.isChangeSrcNeeded("http://www.grabbersatsunset.com/cam.cfm"));
	}
}
