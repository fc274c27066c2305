/*
 * The group screen and the country screen, each opened by its intent as the lists open them.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.vs.android.cameras.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityCamerasForGroupAndCountryTest {

	/**
	 * StandInNetwork.start() has to run before any activity is built. It starts the
	 * CameraSitesServer only once per JVM, but on every call it sets the program's proxy fields
	 * and the JVM http.proxyHost/http.proxyPort to that server.
	 */
	@Before
	public void network() throws Exception {
		StandInNetwork.start();
	}

	/**
	 * Puts the screen's argument in the "data" extra, which is where a tap on a group tile puts
	 * the group name. setup() then takes the activity through its lifecycle to resumed, and idling
	 * the main looper runs the work it posted before the caller asserts.
	 */
	private static <T extends Activity> T open(Class<T> activityClass, String data) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass).putExtra("data", data);
		T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void groupScreenListsTheGroupsCamerasAndOpensThem() {
		Activity activity = open(ActivityCamerasForGroup.class, "Florida, The Villages");
		assertEquals("Florida, The Villages", activity.getActionBar().getTitle());
		GridView grid = (GridView) activity.findViewById(R.id.GridViewAppCameras);
		// The catalogue holds 3 cameras for "Florida, The Villages", so the grid count and the
		// subtitle count are both 3.
		assertEquals(3, grid.getAdapter().getCount());
		// The subtitle view is a sibling of the grid, so the grid's parent is passed to the shared
		// helper as the page.
		assertEquals("Results found: 3", ActivityCamerasStartTest.subtitle((View) grid.getParent()));
		Intent intent = ActivityCamerasStartTest.tap(activity, grid, 1);
		assertEquals(ActivityCameraForName.class.getName(), intent.getComponent().getClassName());
		String name = ActivityCamerasStartTest.tileName(grid, 1);
		// The tile's name is the getGroupName of the adapter item, and the tap must pass that
		// exact string on as "camerafromlistname".
		assertTrue(name, name.startsWith("The Villages - "));
		assertEquals(name, intent.getStringExtra("camerafromlistname"));
	}

	@Test
	public void countryScreenHasItsOwnTabs() {
		// The country screen takes the country in the same "data" extra. It has three tabs, one
		// fewer than the main screen, and each tab title ends with " - " and the country.
		Activity activity = open(ActivityCamerasForCountry.class, "United States");
		assertEquals("United States", activity.getActionBar().getTitle());
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("All cameras - United States", pager.getAdapter().getPageTitle(0));
		assertEquals("Groups - United States", pager.getAdapter().getPageTitle(1));
		assertEquals("Timelapse cameras - United States", pager.getAdapter().getPageTitle(2));
		// page() makes each tab current before reading its grid. The catalogue has a single
		// country, so these counts equal the main screen's counts of 461 and 5.
		assertEquals(461, ActivityCamerasStartTest.grid(ActivityCamerasStartTest.page(pager, 0)).getAdapter().getCount());
		assertEquals(5, ActivityCamerasStartTest.grid(ActivityCamerasStartTest.page(pager, 1)).getAdapter().getCount());
		GridView timelapse = ActivityCamerasStartTest.grid(ActivityCamerasStartTest.page(pager, 2));
		assertEquals(3, timelapse.getAdapter().getCount());
		Intent intent = ActivityCamerasStartTest.tap(activity, timelapse, 0);
		// The default of false makes the check fail when the extra is missing, so the intent must
		// actually carry true.
		assertTrue(intent.getBooleanExtra("camerafromlisttimelapse", false));
	}
}
