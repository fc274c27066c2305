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
		ControlCamerasAllDataCore.initChangers(EnumForeignCameras.FLORIDA.getPackageName(), new BugHandler());
		CommandCreateRefererAndCookie command = new CommandCreateRefererAndCookie(new BugHandler());

		assertTrue(command.isRefererNeeded("http://www.fsu.edu/webcam/westcott.jpg"));
		assertEquals("http://www.fsu.edu/webcam/westcott/", command.getReferer("http://www.fsu.edu/webcam/westcott.jpg"));
		// registered without a referer
		assertTrue(command.isRefererNeeded("http://www.mobotix.ro/cam.jpg"));
		assertNull(command.getReferer("http://www.mobotix.ro/cam.jpg"));
		// another region's referer
		assertFalse(command.isRefererNeeded("http://www2.hak.hr/kamere/1.jpg"));
		assertFalse(command.isRefererNeeded("http://webappsrv01.talgov.net:8080/CCtvImages/video035.jpg?"));

		assertTrue(command.isChangeSrcNeeded("http://ie.trafficland.com/v1.0/200001/huge"));
		// cookie changer
		assertTrue(command.isChangeSrcNeeded("http://www.vz.com/cam?id=7&json=x&"));
		// another region's changer
		assertFalse(command.isChangeSrcNeeded("http://www.grabbersatsunset.com/cam.cfm"));
		assertFalse(command.isChangeSrcNeeded("http://webappsrv01.talgov.net:8080/CCtvImages/video035.jpg?"));
		assertEquals("http://x.example/a.jpg", command.changeSrc("http://x.example/a.jpg", new StringBuffer(), null, null, null, null));
	}
}
