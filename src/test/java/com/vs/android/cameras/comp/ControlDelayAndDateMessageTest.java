/*
 * The rules the live image rests on: the refresh delay from the camera's interval (ControlDelay)
 * and the image-age badge (ControlGetDateMessage).
 */
package com.vs.android.cameras.comp;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlDelayAndDateMessageTest {

	/**
	 * The camera has the given interval; getTimeDelay returns the refresh delay in milliseconds.
	 */
	private static int delay(Double interval) {
		CameraDescr camera = new CameraDescr(1L, "c", "http://cams.invalid/a.jpg", "city", "s", 1.0, "country");
		camera.setInterval(interval);
		return ControlDelay.getTimeDelay(new CommandGetCameraImage(camera), RuntimeEnvironment.getApplication());
	}

	@Test
	public void delayIsHalfTheIntervalFrom100MsTo60s() {
		// For example, an interval of 45.0 gives 22500, and 1.1 gives 550. 1.09, null and a null
		// command all give 100, and 90.0 gives 60000.
		assertEquals(100, delay(1.09));
		assertEquals(550, delay(1.1));
		assertEquals(22500, delay(45.0));
		assertEquals(60000, delay(90.0));
		assertEquals(100, delay(null)); // the default 500 ms
		assertEquals(100, ControlDelay.getTimeDelay(null, RuntimeEnvironment.getApplication()));
	}

	private static Date ago(long seconds) {
		// The date lies the given number of seconds before now; seconds * 1000 is computed as a
		// long.
		return new Date(System.currentTimeMillis() - seconds * 1000);
	}

	@Test
	public void badgeGoesFrom5ForFreshTo1ForOverAMonth() {
		// Ages map to levels: 5 s is 5, 30 s is 4, 30 min is 3, 5 h is 2, 3 days is 1 and 40 days
		// is 0.
		assertEquals(5, ControlGetDateMessage.getDateImportance(ago(5)));
		assertEquals(4, ControlGetDateMessage.getDateImportance(ago(30)));
		assertEquals(3, ControlGetDateMessage.getDateImportance(ago(30 * 60)));
		assertEquals(2, ControlGetDateMessage.getDateImportance(ago(5 * 3600)));
		assertEquals(1, ControlGetDateMessage.getDateImportance(ago(3 * 86400)));
		assertEquals(0, ControlGetDateMessage.getDateImportance(ago(40 * 86400)));

		// The int overload turns a level into a badge label and color. -1 gives " ? " in grey,
		// level 0 shows " 1 ", level 1 is red and level 5 is green.
		IdAndColor none = ControlGetDateMessage.getDateImportance(-1);
		assertEquals(" ? ", none.getId());
		assertEquals(Color.parseColor("#666666"), none.getColor());
		assertEquals(" 1 ", ControlGetDateMessage.getDateImportance(0).getId());
		assertEquals(Color.RED, ControlGetDateMessage.getDateImportance(1).getColor());
		assertEquals(" 5 ", ControlGetDateMessage.getDateImportance(5).getId());
		assertEquals(Color.parseColor("#526F35"), ControlGetDateMessage.getDateImportance(5).getColor());
		assertEquals(":) :) :)", ControlGetDateMessage.getDateOldMessage(ago(5)));
		assertEquals(":( :(: (", ControlGetDateMessage.getDateOldMessage(ago(40 * 86400)));
	}
}
