/*
 * Checks that each EnumForeignCameras constant has its own package name, and that this build
 * resolves to FLORIDA, not worldwide, with the time-lapse feature on. It also checks how many URI
 * changers and referers ControlCamerasAllDataCore registers for a given package.
 */
package com.vs.android.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.android.cameras.config.ControlCamerasConfigurationFile;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.common.util.BugHandler;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The package name picks the app's region, and with it the changers, referers and time-lapse.
 */
@RunWith(RobolectricTestRunner.class)
public class EnumForeignCamerasTest {

	@Test
	public void packageMatching() {
		Set<String> packages = new HashSet<String>();
		for (EnumForeignCameras value : EnumForeignCameras.values()) {
			packages.add(value.getPackageName());
		}
		// The set is as large as the enum only when no two constants share a package name.
		assertEquals(EnumForeignCameras.values().length, packages.size());

		assertEquals(EnumForeignCameras.FLORIDA, ControlCamerasConfigurationFile.getEnumForeignCameras());
		assertFalse(ControlCustomFactory.isWorldwide());
		assertFalse(ControlTimelapseOnly.isTimelapseFeatureDisabled());
	}

	@Test
	public void registrationsPerPackage() {
		// The registrations are static. The finally step sets them back to FLORIDA even if the
		// WORLDWIDE check fails, so later tests see this build's own registrations.
		try {
			assertRegistrations(EnumForeignCameras.WORLDWIDE.getPackageName(), 740, 48);
		} finally {
			assertRegistrations(EnumForeignCameras.FLORIDA.getPackageName(), 10, 10);
		}
	}

	private static void assertRegistrations(String packageName, int changers, int referers) {
		// The counts drop from 740 to 10 after a second init, so each initChangers call replaces
		// the lists rather than adding to them.
		ControlCamerasAllDataCore.initChangers(packageName, new BugHandler());
		assertEquals(changers, ControlCamerasAllDataCore.getListChangeUri().size());
		assertEquals(referers, ControlCamerasAllDataCore.getMapChangeReferer().size());
	}
}
