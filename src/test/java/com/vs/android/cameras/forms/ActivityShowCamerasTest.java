/*
 * The camera screen as a tile tap opens it (ActivityCameraForName): the live image with its age
 * badge and refresh, swipes and group buttons, timelapse and favourites modes, the star, the
 * drawer rows with their dialogs, and the last camera remembered.
 */
package com.vs.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.vs.android.ActivityCameraForName;
import com.vs.android.ActivityCamerasStartTest;
import com.vs.android.StandInNetwork;
import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.pda.entity.PdaDocument;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs each test with native graphics, so camera images are decoded and drawn for
 * real. Each test opens the screen the way a list tile does, then polls until background loading
 * has reached the view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityShowCamerasTest {

	/**
	 * Camera and group names are matched as exact text. The title line is the camera name, " - ",
	 * then its group, as the first test checks with APLY and TALLAHASSEE.
	 */
	static final String APLY = "APLY - PNCO (Appleyard Rd - Pensacola St)";
	static final String OCAL = "OCAL - PNCO (Ocala Rd - Pensacola St)";
	static final String TALLAHASSEE = "Florida, Tallahassee";

	@Before
	public void setUp() throws Exception {
		// StandInNetwork.start runs before every test so the screen's image and data requests get
		// answers.
		StandInNetwork.start();
		// The timelapse mode is a static flag, so it is cleared before and after every test. Left
		// on, it would limit the next test's stepping to timelapse cameras.
		ControlTimelapseOnly.setTimelapseMode(false);
	}

	@After
	public void tearDown() {
		ControlTimelapseOnly.setTimelapseMode(false);
	}

	/**
	 * Runs the main looper until the condition holds, while the workers do their part.
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Gives the condition 30 s of real time. Each round sleeps 20 ms so worker threads can
		// run, then idles the main looper so the results they posted reach the views. A condition
		// that is already true returns at once without idling, and a timeout fails with "timed
		// out".
		long end = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static String text(ActivityShowCameras activity, int id) {
		// The id must name a TextView or the cast throws. The text is returned as shown, padding
		// included.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The camera screen as the list tiles start it, once the camera is shown.
	 */
	static ActivityShowCameras open(String name, boolean timelapse, boolean favorites) throws Exception {
		// ActivityCameraForName is started with the three extras a tile puts in: the camera name,
		// the timelapse flag and the favourites flag.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCameraForName.class);
		intent.putExtra("camerafromlistname", name);
		intent.putExtra("camerafromlisttimelapse", timelapse);
		intent.putExtra("camerafromlistfavorites", favorites);
		// setup drives the activity through create, start and resume, and the result is used as an
		// ActivityShowCameras.
		final ActivityShowCameras activity = Robolectric.buildActivity(ActivityCameraForName.class, intent).setup().get();
		// liveImageView may still be null when setup returns, so this waits for it (up to 30 s)
		// before any test touches the camera.
		waitFor(() -> activity.liveImageView != null);
		return activity;
	}

	static String current(ActivityShowCameras activity) {
		return activity.liveImageView.getCurrentCamera().getName();
	}

	private static void waitForImage(final ActivityShowCameras activity) throws Exception {
		// An image counts as shown once the age badge, spaces trimmed, is a single digit from 1 to
		// 5. The first test then expects the padded " 5 " of a fresh image.
		waitFor(() -> text(activity, R.id.TextViewCameraDateImportanceId).trim().matches("[1-5]"));
	}

	@Test
	public void tappedCameraShowsItsLiveImageRefreshedOnItsIntervalWithTheAgeBadge() throws Exception {
		final ActivityShowCameras activity = open(APLY, false, false);
		assertEquals(APLY + " - " + TALLAHASSEE, text(activity, R.id.TextViewCameraTitleId));
		waitForImage(activity);
		assertEquals(" 5 ", text(activity, R.id.TextViewCameraDateImportanceId));
		assertNotNull(activity.liveImageView.getBitmap());
		final String date = text(activity, R.id.TextViewCameraDateId);
		// The date line of a fresh image ends with three ":)" marks. Its full text is kept so the
		// next refresh can be detected.
		assertTrue(date, date.endsWith(":) :) :)"));

		// 45 s interval: the next image comes after 22.5 s, not before
		Thread.sleep(1100);
		// Looper time moves 20 s, still short of 22.5 s, with real sleeps around it so workers can
		// finish; the date must not change yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(date, text(activity, R.id.TextViewCameraDateId));
		// Three more seconds bring looper time to 23 s, past 22.5, so a new date must appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(() -> !date.equals(text(activity, R.id.TextViewCameraDateId)));

		// the screen not shown, no refresh
		activity.onPause();
		final String datePaused = text(activity, R.id.TextViewCameraDateId);
		Thread.sleep(1100);
		// Sixty seconds of looper time is well past the 22.5 s step, yet the date must stay as it
		// was at pause.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(datePaused, text(activity, R.id.TextViewCameraDateId));
	}

	@Test
	public void swipesAndGroupButtonsStepThroughCamerasAndGroups() throws Exception {
		ActivityShowCameras activity = open(APLY, false, false);
		// The group's camera names in stepping order. The position label is 1-based, so index 3 of
		// 10 reads "4/10".
		List<String> group = activity.liveImageView.getListCameras(TALLAHASSEE);
		int index = group.indexOf(APLY);
		assertEquals((index + 1) + "/" + group.size(), text(activity, R.id.TextViewCameraPositionId));

		// A leftward swipe of 150 px steps forward. The expected group.get(index + 1) needs APLY
		// not to be the group's last camera.
		swipe(activity, 300, 150);
		assertEquals(group.get(index + 1), current(activity));
		// Two rightward swipes go back to APLY, then one further back, wrapping at the start: at
		// index 0 of 10 the expected index is (0 - 1 + 10) % 10 = 9.
		swipe(activity, 150, 300);
		swipe(activity, 150, 300);
		assertEquals(group.get((index - 1 + group.size()) % group.size()), current(activity));
		swipe(activity, 200, 150); // under 100 px: no step
		assertEquals(group.get((index - 1 + group.size()) % group.size()), current(activity));

		List<String> cities = activity.liveImageView.getListCities();
		int city = cities.indexOf(TALLAHASSEE);
		// The next-group button moves to the first camera of the following city in getListCities
		// order, wrapping past the end through the modulo.
		activity.findViewById(R.id.ButtonNextGroupId).performClick();
		assertEquals(activity.liveImageView.getFirstCamera(cities.get((city + 1) % cities.size())), current(activity));
		// Two presses back: first to Tallahassee's own first camera, then the city before it. With
		// Tallahassee at 0 of 5 cities, that is city 4.
		activity.findViewById(R.id.ButtonPrevGroupId).performClick();
		activity.findViewById(R.id.ButtonPrevGroupId).performClick();
		assertEquals(activity.liveImageView.getFirstCamera(cities.get((city - 1 + cities.size()) % cities.size())),
				current(activity));
	}

	private static void swipe(ActivityShowCameras activity, float fromX, float toX) {
		// Only DOWN and UP are sent, 10 ms apart at y 100, with no MOVE between them. The
		// direction and the 100 px threshold therefore come from the two x values alone.
		android.view.View view = activity.findViewById(R.id.CameraImageViewId);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void timelapseModeKeepsToTimelapseCamerasAndIsLeftAgain() throws Exception {
		ActivityShowCameras activity = open(APLY, false, false);
		// The button turns the timelapse mode on and moves to a timelapse camera, which is
		// labelled as the first of its group's list.
		activity.findViewById(R.id.ButtonTimelapseId).performClick();
		CameraDescr camera = activity.liveImageView.getCurrentCamera();
		assertTrue(camera.getName(), camera.isTimelapse());
		// With the mode on, the position label counts this list of the current city's cameras.
		List<String> timelapse = activity.liveImageView.getListCameras(camera.getCity());
		assertEquals("1/" + timelapse.size(), text(activity, R.id.TextViewCameraPositionId));
		for (int i = 0; i < 4; i++) {
			activity.findViewById(R.id.ButtonNextCameraId).performClick();
			assertTrue(activity.liveImageView.getCurrentCamera().isTimelapse());
		}
		activity.findViewById(R.id.ButtonNextGroupId).performClick();
		assertTrue(activity.liveImageView.getCurrentCamera().isTimelapse());

		// A second press clears the static flag but leaves the camera where it was.
		activity.findViewById(R.id.ButtonTimelapseId).performClick();
		assertFalse(ControlTimelapseOnly.isTimelapseMode());
		assertTrue(activity.liveImageView.getCurrentCamera().isTimelapse());
	}

	@Test
	public void theStarMarksFavoritesForTheFavoritesTabAndFavoritesModeStepsThroughThem() throws Exception {
		ActivityShowCameras activity = open(APLY, false, false);
		// The id is kept because stored favourites record the id, not the name.
		long aply = activity.liveImageView.getCurrentCamera().getCameraId();
		activity.findViewById(R.id.ImageButtonFavoriteId).performClick();
		// Two next steps reach the camera two places after APLY in the group, which is starred
		// second.
		activity.findViewById(R.id.ButtonNextCameraId).performClick();
		activity.findViewById(R.id.ButtonNextCameraId).performClick();
		CameraDescr third = activity.liveImageView.getCurrentCamera();
		activity.findViewById(R.id.ImageButtonFavoriteId).performClick();
		// The star is drawn at full alpha for a favourite and at 0.3 for a camera that is not one.
		assertEquals(1f, activity.findViewById(R.id.ImageButtonFavoriteId).getAlpha(), 0f);

		// the source of the Favorites tab: type "activity", the camera id in col1
		List<PdaDocument> favorites = ControlFavoritesByTypesAndParams.getListFavoritesByType(activity);
		// Entries come in the order they were marked, APLY first.
		assertEquals(2, favorites.size());
		assertEquals("activity", favorites.get(0).getCol20());
		assertEquals(aply + "", favorites.get(0).getCol1());
		assertEquals(third.getCameraId() + "", favorites.get(1).getCol1());

		// the favourites mode of a tile from the Favorites tab: next and previous go through them
		activity = open(OCAL, false, true);
		assertTrue(activity.isFavoriteMode());
		// Next, from a camera outside the list, goes to the first favourite, labelled "Favorites
		// 1/2". After the second favourite it wraps back to APLY.
		activity.findViewById(R.id.ButtonNextCameraId).performClick();
		assertEquals(APLY, current(activity));
		assertEquals("Favorites 1/2", text(activity, R.id.TextViewCameraPositionId));
		activity.findViewById(R.id.ButtonNextCameraId).performClick();
		assertEquals(third.getName(), current(activity));
		activity.findViewById(R.id.ButtonNextCameraId).performClick();
		assertEquals(APLY, current(activity));

		// unmarked: gone from the list and the star
		activity.findViewById(R.id.ImageButtonFavoriteId).performClick();
		assertFalse(ControlFavoriteAndTimelapseCameras.isFavorite(activity, activity.liveImageView.getCurrentCamera()));
		assertEquals(1, ControlFavoritesByTypesAndParams.getListFavoritesByType(activity).size());
		assertEquals(0.3f, activity.findViewById(R.id.ImageButtonFavoriteId).getAlpha(), 0f);
	}

	@Test
	public void drawerRowsOpenTheirDialogs() throws Exception {
		ActivityShowCameras activity = open(APLY, false, false);
		ListView drawer = (ListView) activity.findViewById(R.id.ListViewDrawerId);
		// The drawer has eight rows. The first four are used below by position: group, camera,
		// favourites and settings.
		assertEquals(8, drawer.getAdapter().getCount());

		// choose group, then a camera of it
		clickRow(drawer, 0);
		// Row 0 shows a grid of groups in getListCities order, so the tapped position is that
		// list's index.
		GridView grid = dialogGrid();
		List<String> cities = activity.liveImageView.getListCities();
		grid.performItemClick(null, cities.indexOf("Florida, The Villages"), 0);
		// Tapping a group replaces the grid with that group's cameras, three for The Villages;
		// position 2 is the one checked.
		grid = dialogGrid();
		assertEquals(3, grid.getAdapter().getCount());
		grid.performItemClick(null, 2, 0);
		assertEquals("The Villages - Brownwood® Paddock Square", current(activity));

		// choose camera: every camera, filtered by the search
		clickRow(drawer, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		grid = dialogGrid();
		// Row 1 starts with every camera of the live view. The search then narrows the grid by
		// name regardless of case, as "weston" finds "Weston".
		assertEquals(activity.liveImageView.values().size(), grid.getAdapter().getCount());
		((EditText) dialog.findViewById(R.id.EditTextSearchFilter)).setText("weston");
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals("Weston - The Weather Cam", current(activity));
		assertFalse(dialog.isShowing());

		// favourites
		activity.findViewById(R.id.ImageButtonFavoriteId).performClick();
		// Weston is starred and then the view moves away, so the favourites grid (row 2) holds
		// only Weston, and tapping it returns there in favourites mode.
		activity.findViewById(R.id.ButtonNextGroupId).performClick();
		clickRow(drawer, 2);
		grid = dialogGrid();
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals("Weston - The Weather Cam", current(activity));
		assertTrue(activity.isFavoriteMode());

		// settings: the timelapse mode
		clickRow(drawer, 3);
		AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(settings.isShowing());
		// Row 3 opens an alert whose list has a single entry.
		assertEquals(1, settings.getListView().getAdapter().getCount());
	}

	@Test
	public void chooseCameraTilesFollowTheStarAndLoadAfterAFling() throws Exception {
		ActivityShowCameras activity = open(APLY, false, false);
		clickRow((ListView) activity.findViewById(R.id.ListViewDrawerId), 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.ButtonCancelSearchFilter).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = dialogGrid();
		// Tile 0 is first bound with no view to reuse. Later getView calls pass that same view
		// back in, as a scrolling grid would.
		android.view.View tile = grid.getAdapter().getView(0, null, grid);
		CameraDescr camera = activity.liveImageView.getCameraForName(ActivityCamerasStartTest.tileName(grid, 0));
		ControlFavoriteAndTimelapseCameras.changeFavorite(activity, camera);
		tile = grid.getAdapter().getView(0, tile, grid);
		// Rebinding after a star change shows the favourite mark, and after unstarring hides it
		// with GONE, so a reused tile is updated both ways.
		assertEquals(android.view.View.VISIBLE, tile.findViewById(R.id.ImageViewCameraImageFavoriteId).getVisibility());
		ControlFavoriteAndTimelapseCameras.changeFavorite(activity, camera);
		tile = grid.getAdapter().getView(0, tile, grid);
		assertEquals(android.view.View.GONE, tile.findViewById(R.id.ImageViewCameraImageFavoriteId).getVisibility());

		// After a fling stopped by a touch, the grid must have scrolled and its visible tiles must
		// load their own cameras.
		ActivityCamerasStartTest.flingStoppedByATouch(grid, 60);
		assertTrue(grid.getFirstVisiblePosition() > 0);
		ActivityCamerasStartTest.assertTilesLoadTheirCameras(grid);
	}

	private static void clickRow(ListView drawer, int position) {
		// Position and id are passed as the same value. Idling lets the dialog that the row opens
		// be shown.
		drawer.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static GridView dialogGrid() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return (GridView) dialog.findViewById(R.id.GridViewDialogCamerasId);
	}

	@Test
	public void theLastCameraShownIsRemembered() throws Exception {
		final ActivityShowCameras first = open(APLY, false, false);
		first.findViewById(R.id.ButtonNextCameraId).performClick();
		final String shown = current(first);
		// The camera stepped to must differ from APLY, or remembering it could not be told apart
		// from the start camera.
		assertNotEquals(APLY, shown);
		Thread.sleep(300); // the id is written in the background
		shadowOf(Looper.getMainLooper()).idle();

		// an unknown name: the screen keeps the camera it started with, the last one shown
		ActivityShowCameras second = open("no such camera", false, false);
		assertEquals(shown, current(second));
		// The toast quotes the unknown name exactly as it was given.
		assertEquals("Camera not found for: no such camera", ShadowToast.getTextOfLatestToast());
	}
}
