/*
 * The main screen as a user meets it: the tabs, the All / Groups / Timelapse / Favorites grids, their
 * search boxes and counts, and what a tap on a tile opens.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.net.ControlGetCountryCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ActivityCamerasStartTest {

	/**
	 * The controller is kept so that the recreation test can pause, stop, save and destroy this
	 * same activity.
	 */
	private ActivityController<ActivityCamerasStart> controller;
	private Activity activity;
	/**
	 * This is set in start() by waitForTabs. Its adapter stays null until the tabs exist.
	 */
	private ViewPager pager;

	@Before
	public void start() throws Exception {
		StandInNetwork.start();
		// setup() takes the activity through create, start and resume. The tabs still wait on the
		// background country task.
		controller = Robolectric.buildActivity(ActivityCamerasStart.class).setup();
		activity = controller.get();
		pager = waitForTabs(activity);
	}

	/** The pager, once the tabs are there: they come after the country prefetch (a background task). */
	public static ViewPager waitForTabs(Activity activity) throws InterruptedException {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// Polls for up to 20 seconds. Each round sleeps 20 ms so the background task can advance,
		// then idles the main looper so the result it posts can run. If time runs out, the pager
		// comes back with a null adapter and the caller's first use of it fails.
		long end = System.currentTimeMillis() + 20000;
		while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return pager;
	}

	/** The page at position, made current. */
	public static View page(ViewPager pager, int position) {
		// Passing false turns off smooth scrolling, so the switch happens at once. Idling lets the
		// pager attach the page.
		pager.setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		PagerAdapter adapter = pager.getAdapter();
		// instantiateItem followed by finishUpdate returns the fragment for this position and
		// commits any pending fragment transaction before its view is read.
		Fragment fragment = (Fragment) adapter.instantiateItem(pager, position);
		adapter.finishUpdate(pager);
		return fragment.getView();
	}

	public static GridView grid(View page) {
		return (GridView) page.findViewById(R.id.GridViewAppCameras);
	}

	public static String subtitle(View page) {
		return ((TextView) page.findViewById(R.id.TextViewSearchFilterSubtitle)).getText().toString();
	}

	public static void search(View page, String text) {
		((EditText) page.findViewById(R.id.EditTextSearchFilter)).setText(text);
	}

	public static void clear(View page) {
		page.findViewById(R.id.ButtonCancelSearchFilter).performClick();
	}

	public static String tileName(GridView grid, int position) {
		// Tests compare this name with the "camerafromlistname" extra of a tap.
		return ((ItemCameraForList) grid.getAdapter().getItem(position)).getGroupName();
	}

	/** Taps the tile and answers the screen it started. */
	public static Intent tap(Activity activity, GridView grid, int position) {
		// With a null view, performItemClick calls the grid's item-click listener directly. The
		// shadow activity then reports the next started intent, or null if nothing was started.
		grid.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A fling that takes the grid to position, stopped by a touch, then let go. */
	public static void flingStoppedByATouch(GridView grid, int position) {
		// The order matters: fling, then touch scroll, then idle. The grid is moved while the
		// fling state is reported, so the tiles it passes appear during a fling.
		int[] states = { AbsListView.OnScrollListener.SCROLL_STATE_FLING, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL,
				AbsListView.OnScrollListener.SCROLL_STATE_IDLE };
		for (int state : states) {
			// reportScrollStateChange is not public, so reflection calls it to make the grid
			// notify its scroll listener as a real gesture would.
			ReflectionHelpers.callInstanceMethod(AbsListView.class, grid, "reportScrollStateChange",
					ClassParameter.from(int.class, state));
			if (state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
				grid.setSelection(position);
			}
			// Idling after each state lets any work the listener posted run before the next state
			// is reported.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Every tile on screen has asked for its own camera's preview. */
	public static void assertTilesLoadTheirCameras(GridView grid) {
		// The shared catalogue turns each tile's name back into its camera.
		ControlCamerasList cameras = ControlCamerasList.getControlCamerasList(RuntimeEnvironment.getApplication());
		assertTrue(grid.getChildCount() > 0);
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Child i of the grid shows adapter position getFirstVisiblePosition() + i. For
			// example, with first position 58, child 2 is item 60.
			String name = tileName(grid, grid.getFirstVisiblePosition() + i);
			SmartImageView image = (SmartImageView) grid.getChildAt(i).findViewById(R.id.ImageViewCameraImageId);
			// The image view must hold the same URL that getUrlAndChange gives for the tile's
			// camera. The tile name is the failure message.
			assertEquals(name, ControlGetCountryCode.getUrlAndChange(cameras.getCameraForName(name)), image.getIdUrlContact());
		}
	}

	@Test
	public void startShowsTheTabsInOrder() {
		PagerAdapter adapter = pager.getAdapter();
		// The main screen has four tabs in a fixed order. The country screen's tabs leave out
		// Favorites.
		assertEquals(4, adapter.getCount());
		assertEquals("All cameras", adapter.getPageTitle(0));
		assertEquals("Groups", adapter.getPageTitle(1));
		assertEquals("Timelapse cameras", adapter.getPageTitle(2));
		assertEquals("Favorites", adapter.getPageTitle(3));
	}

	@Test
	public void backLeavesTheApp() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void allCamerasKeepsItsScrollPositionWhenTheScreenIsRecreated() throws Exception {
		// page() makes tab 0 current first, so its fragment and grid exist.
		GridView grid = grid(page(pager, 0));
		grid.setSelection(60);
		shadowOf(Looper.getMainLooper()).idle();
		int position = grid.getFirstVisiblePosition();
		// A position above 0 ensures that the restore check below cannot pass just by returning to
		// the top.
		assertTrue(position > 0);
		Bundle state = new Bundle();
		// saveInstanceState fills the bundle during teardown. A new activity built with
		// setup(state) receives it, the way it would after a configuration change.
		controller.pause().stop().saveInstanceState(state).destroy();
		activity = Robolectric.buildActivity(ActivityCamerasStart.class).setup(state).get();
		// The recreated activity has its own pager, so the tabs are waited for again before its
		// first grid is read.
		assertEquals(position, grid(page(waitForTabs(activity), 0)).getFirstVisiblePosition());
	}

	@Test
	public void allCamerasGridShowsEveryCameraWithTitleAndCount() {
		View page = page(pager, 0);
		GridView grid = grid(page);
		assertEquals(461, grid.getAdapter().getCount());
		assertEquals("Results found: 461", subtitle(page));
		// getView with a null convertView inflates a new tile for item 0 without depending on the
		// grid's layout.
		View tile = grid.getAdapter().getView(0, null, grid);
		String title = ((TextView) tile.findViewById(R.id.TextViewIdCameraItemTitle)).getText().toString();
		// A tile title is the camera name, a newline, and then at least one more character.
		assertTrue(title, title.startsWith(tileName(grid, 0) + "\n") && title.length() > tileName(grid, 0).length() + 1);
		// In the All cameras grid, the favorite marker is hidden and the tile image itself is not
		// clickable.
		assertEquals(View.GONE, tile.findViewById(R.id.ImageViewCameraImageFavoriteId).getVisibility());
		assertFalse(tile.findViewById(R.id.ImageViewCameraImageId).isClickable());
	}

	@Test
	public void allCamerasTilesPassedInAFlingLoadWhenATouchStopsIt() {
		GridView grid = grid(page(pager, 0));
		// The fling carries the grid to position 60 before a touch stops it. The tiles then on
		// screen must each request their own camera's image.
		flingStoppedByATouch(grid, 60);
		assertTrue(grid.getFirstVisiblePosition() > 0);
		assertTilesLoadTheirCameras(grid);
	}

	@Test
	public void allCamerasSearchMatchesEveryWordAndClearRestores() {
		View page = page(pager, 0);
		GridView grid = grid(page);
		// every word must be found, in any order, in the name or the group
		search(page, "square villages");
		// "square villages" matches 3 cameras, and the subtitle follows the filtered count.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Results found: 3", subtitle(page));
		// Matching ignores case: "Lake VILLAGES" matches 1 camera.
		search(page, "Lake VILLAGES");
		assertEquals(1, grid.getAdapter().getCount());
		search(page, "villages nowhere");
		assertEquals(0, grid.getAdapter().getCount());
		// The cancel button clears the text and brings back all 461 cameras and the full count.
		clear(page);
		assertEquals("", ((EditText) page.findViewById(R.id.EditTextSearchFilter)).getText().toString());
		assertEquals(461, grid.getAdapter().getCount());
		assertEquals("Results found: 461", subtitle(page));
	}

	@Test
	public void tappingACameraTileOpensThatCamera() {
		GridView grid = grid(page(pager, 0));
		// A tap on position 5 must open ActivityCameraForName for the camera shown at 5.
		Intent intent = tap(activity, grid, 5);
		assertEquals(ActivityCameraForName.class.getName(), intent.getComponent().getClassName());
		assertEquals(tileName(grid, 5), intent.getStringExtra("camerafromlistname"));
		// With a default of true, these checks pass only if both extras are present and false.
		assertFalse(intent.getBooleanExtra("camerafromlistfavorites", true));
		assertFalse(intent.getBooleanExtra("camerafromlisttimelapse", true));
	}

	@Test
	public void groupsTabMatchesTheWholeTextAndOpensTheGroupScreen() {
		View page = page(pager, 1);
		GridView grid = grid(page);
		assertEquals(5, grid.getAdapter().getCount());
		// one piece of text, not words: the order counts
		search(page, "the VILLAGES");
		// With "the VILLAGES" only "Florida, The Villages" remains, so the match ignores case but
		// keeps the word order.
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Results found: 1", subtitle(page));
		// The tap is made while the filter leaves a single group, so position 0 is that group. The
		// intent is checked only after the filter is cleared, which shows that it was captured at
		// tap time.
		Intent intent = tap(activity, grid, 0);
		search(page, "villages the");
		assertEquals(0, grid.getAdapter().getCount());
		clear(page);
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals(ActivityCamerasForGroup.class.getName(), intent.getComponent().getClassName());
		// The group screen gets the full group name in "data" and shows it as its title.
		assertEquals("Florida, The Villages", intent.getStringExtra("data"));
	}

	@Test
	public void timelapseTabShowsTheFastCamerasAndOpensInTimelapseMode() {
		View page = page(pager, 2);
		GridView grid = grid(page);
		// The Timelapse tab lists the 3 cameras of the catalogue's time-lapse list.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Results found: 3", subtitle(page));
		Intent intent = tap(activity, grid, 0);
		assertEquals(tileName(grid, 0), intent.getStringExtra("camerafromlistname"));
		assertTrue(intent.getBooleanExtra("camerafromlisttimelapse", false));
	}
}
