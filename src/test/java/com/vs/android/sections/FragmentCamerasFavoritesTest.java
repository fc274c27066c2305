/*
 * The Favorites tab and the stars: marked cameras are listed and starred, a tap opens the camera in
 * favourites mode, and on coming back the list and its search follow the marks made meanwhile.
 */
package com.vs.android.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.vs.android.ActivityCamerasStart;
import com.vs.android.ActivityCamerasStartTest;
import com.vs.android.StandInNetwork;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.util.ControlFavoriteAndTimelapseCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the camera start screen under Robolectric through one favourites scenario. Two cameras
 * are marked before the activity is set up. The test then checks the All tab's stars and the
 * Favorites page's count, subtitle, tap intent and search filter. The activity is then paused and
 * stopped, the marks are changed with the same helper, and after the restart the Favorites page
 * must rebuild from the new marks while keeping the typed filter. The page and grid views are
 * fetched once and reused after the restart, so the assertions rely on those same view objects
 * surviving it.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentCamerasFavoritesTest {

	/**
	 * These names must match list entries exactly, since both getCameraForName and the tile-name
	 * comparisons use them as given.
	 */
	private static final String WESTON = "Weston - The Weather Cam";
	private static final String BROWNWOOD = "The Villages - Brownwood® Paddock Square";
	private static final String LAKE = "The Villages - Lake Sumter Landing® Market Square";

	/**
	 * Toggles the mark, so a second call for one name undoes it; the test relies on this when it
	 * calls it again for WESTON after the restart.
	 */
	private static void changeFavorite(String name) {
		Context context = RuntimeEnvironment.getApplication();
		ControlFavoriteAndTimelapseCameras.changeFavorite(context,
				ControlCamerasList.getControlCamerasList(context).getCameraForName(name));
	}

	@Test
	public void favoritesAreListedStarredOpenedAndFollowedOnReturn() throws Exception {
		StandInNetwork.start();
		// The marks are made before setup so the first Favorites build already sees them.
		changeFavorite(WESTON);
		changeFavorite(BROWNWOOD);
		ActivityController<ActivityCamerasStart> controller = Robolectric.buildActivity(ActivityCamerasStart.class).setup();
		Activity activity = controller.get();
		ViewPager pager = ActivityCamerasStartTest.waitForTabs(activity);

		// the stars on the All tab
		GridView all = ActivityCamerasStartTest.grid(ActivityCamerasStartTest.page(pager, 0));
		for (int i = 0; i < all.getAdapter().getCount(); i++) {
			String name = ActivityCamerasStartTest.tileName(all, i);
			// Only tile 0 and the three named cameras are checked; any of them that is not WESTON
			// or BROWNWOOD, LAKE included, must show no star.
			if (i == 0 || name.equals(WESTON) || name.equals(BROWNWOOD) || name.equals(LAKE)) {
				// A fresh view from the adapter reflects the current marks rather than a view
				// recycled by the grid.
				View star = all.getAdapter().getView(i, null, all).findViewById(R.id.ImageViewCameraImageFavoriteId);
				assertEquals(name, name.equals(WESTON) || name.equals(BROWNWOOD) ? View.VISIBLE : View.GONE, star.getVisibility());
			}
		}

		// Page 3 is taken as the Favorites tab.
		View page = ActivityCamerasStartTest.page(pager, 3);
		GridView grid = ActivityCamerasStartTest.grid(page);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Favorites found: 2", ActivityCamerasStartTest.subtitle(page));
		Intent intent = ActivityCamerasStartTest.tap(activity, grid, 0);
		assertEquals(ActivityCamerasStartTest.tileName(grid, 0), intent.getStringExtra("camerafromlistname"));
		assertTrue(intent.getBooleanExtra("camerafromlistfavorites", false));

		// The filter matches "Weston" despite the capital W, so matching ignores case, and one of
		// the two marks is left.
		ActivityCamerasStartTest.search(page, "weston");
		assertEquals(1, grid.getAdapter().getCount());

		// marks changed on the camera screen, then back to the list
		controller.pause().stop();
		// After these two toggles WESTON is unmarked and BROWNWOOD and LAKE are marked.
		changeFavorite(WESTON);
		changeFavorite(LAKE);
		controller.restart().start().resume();
		assertEquals("weston", ((EditText) page.findViewById(R.id.EditTextSearchFilter)).getText().toString());
		// With WESTON unmarked, the kept filter "weston" matches nothing, which shows that the
		// list was rebuilt from the new marks.
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals("Favorites found: 0", ActivityCamerasStartTest.subtitle(page));
		ActivityCamerasStartTest.search(page, "villages");
		// Both remaining marks, BROWNWOOD and LAKE, contain "villages".
		assertEquals(2, grid.getAdapter().getCount());
		ActivityCamerasStartTest.clear(page);
		// Clearing the filter still shows two tiles, the whole marked set.
		assertEquals(2, grid.getAdapter().getCount());
	}
}
