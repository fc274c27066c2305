/*
 * Drives the user-camera edit form from the camera screen and checks where its results land. Each
 * step builds the screen's options menu, picks an item by title, and builds the
 * ActivityEditUserCamera that was started for a result. It fills the form's EditText fields in
 * layout order, clicks a button by its text, and hands the form's result back to the screen. After
 * add, rename and delete, the view's lists, the catalogue and the store file are compared. The
 * saved text is then written back and read by ControlUserCameras.addAll as a restart would.
 */
package com.vs.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.ActivityCameraForName;
import com.vs.android.StandInNetwork;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.core.ControlUserCameras;
import com.vs.android.cameras.text.ConstTextCameras;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

/**
 * A user camera added, edited and deleted from the camera screen's menu through the edit form:
 * shown on the screen, in the catalogue lists and the store file, and read back at start.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlEditUserCameraTest {

	/**
	 * The group that every form entry is given and that the screen starts in.
	 */
	private static final String CITY = "Florida, Tallahassee";

	private ActivityCameraForName screen;

	@Before
	public void setUp() throws Exception {
		StandInNetwork.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCameraForName.class)
				.putExtra("camerafromlistname", tallahasseeCamera().getName());
		screen = Robolectric.buildActivity(ActivityCameraForName.class, intent).setup().get();
		// Up to 400 rounds of idle plus 25 ms, about 10 s, until the live view exists and shows a
		// title. Nothing fails here if it never does; the later assertions do.
		for (int i = 0; i < 400 && (screen.liveImageView == null || title().isEmpty()); i++) {
			settle();
		}
	}

	/**
	 * Returns the first camera of CITY in values() order, or throws AssertionError if the group
	 * has none.
	 */
	private static CameraDescr tallahasseeCamera() {
		for (CameraDescr camera : ControlCamerasList.getControlCamerasList(RuntimeEnvironment.getApplication()).values()) {
			if (CITY.equals(camera.getCity())) {
				return camera;
			}
		}
		throw new AssertionError("no camera in " + CITY);
	}

	private static void settle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(25);
	}

	private String title() {
		return ((TextView) screen.findViewById(R.id.TextViewCameraTitleId)).getText().toString();
	}

	/** Picks the screen's menu item, then lets the form do what the test says and returns its result. */
	private void menuThenForm(String menuTitle, String name, double interval, String buttonText) throws Exception {
		RoboMenu menu = new RoboMenu(screen);
		// The menu is filled by the screen itself, and every item whose title matches is selected,
		// not only the first.
		screen.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (menuTitle.equals(item.getTitle().toString())) {
				screen.onOptionsItemSelected(item);
			}
		}
		// Takes the form the menu item started; if nothing was started this returns null and the
		// field access throws.
		Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
		ActivityEditUserCamera form = Robolectric.buildActivity(ActivityEditUserCamera.class, started).setup().get();
		LinearLayout data = (LinearLayout) form.findViewById(R.id.LinearLayoutDialogData);
		int field = 0;
		for (int i = 0; i < data.getChildCount(); i++) {
			if (data.getChildAt(i) instanceof EditText) {
				// Values go to the EditText fields by their order in the layout: name, city, URL,
				// "cams.invalid", then the interval as text, so 5.0 becomes "5.0". A sixth field
				// would run past the array.
				String[] values = { name, CITY, "http://cams.invalid/mine.jpg", "cams.invalid", String.valueOf(interval) };
				((EditText) data.getChildAt(i)).setText(values[field++]);
			} else if (data.getChildAt(i) instanceof Button && buttonText.equals(((Button) data.getChildAt(i)).getText().toString())) {
				// Only fields that come before the button in the layout are filled when it is
				// clicked, because the click happens inside the same pass.
				data.getChildAt(i).performClick();
			}
		}
		ShadowActivity shadowForm = shadowOf(form);
		// The form's result code and intent are passed to the screen as the system would deliver
		// them.
		shadowOf(screen).receiveResult(started, shadowForm.getResultCode(), shadowForm.getResultIntent());
		settle();
	}

	private String storeFile() throws Exception {
		return new String(Files.readAllBytes(ControlUserCameras.getCamerasFile(screen).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void addEditDeleteOnTheCameraScreenAndReadBackAtStart() throws Exception {
		int catalogueSize = ControlCameras.getListCameras().size();
		CamerasLiveImageView liveImageView = screen.liveImageView;
		ControlCamerasList lists = ControlCamerasList.getControlCamerasList(screen);

		// Adding shows the new camera at once, marks it as a user camera, and puts it in the
		// view's group list, the catalogue lists and the catalogue. The store file then holds
		// exactly its toData line plus a newline.
		menuThenForm(ConstTextCameras.DODAJ, "My cam", 5.0, ConstTextCameras.ZAPAMTI);
		assertEquals("My cam - " + CITY, title());
		CameraDescr camera = liveImageView.getCurrentCamera();
		assertTrue(camera.isUser());
		assertTrue(liveImageView.getListCameras(CITY).contains("My cam"));
		assertTrue(lists.getListCamerasForCity(CITY).contains("My cam"));
		assertEquals(catalogueSize + 1, ControlCameras.getListCameras().size());
		assertEquals(camera.toData() + "\n", storeFile());

		// Renaming with interval 30 replaces the entry rather than adding one: the old name is
		// gone and the catalogue size is unchanged.
		menuThenForm(ConstTextCameras.PODACI_O_KAMERI, "My cam 2", 30.0, ConstTextCameras.ZAPAMTI);
		assertEquals("My cam 2 - " + CITY, title());
		assertNull(lists.getCameraForName("My cam"));
		assertEquals(30.0, lists.getCameraForName("My cam 2").getInterval(), 0);
		assertEquals(catalogueSize + 1, ControlCameras.getListCameras().size());
		// Kept so the restart below can read it after the delete has emptied the file.
		String stored = storeFile();

		// Name and interval do not matter here, since the delete button is clicked. Afterwards the
		// screen falls back to the view's first camera and the file is empty.
		menuThenForm(ConstTextCameras.PODACI_O_KAMERI, "", 0, ConstTextCameras.OBRIŠI_KAMERU);
		CameraDescr first = liveImageView.values().get(0);
		assertEquals(first.getName() + " - " + first.getCity(), title());
		assertNull(liveImageView.getCameraForName("My cam 2"));
		assertFalse(lists.getListCamerasForCity(CITY).contains("My cam 2"));
		assertEquals(catalogueSize, ControlCameras.getListCameras().size());
		assertEquals("", storeFile());

		// restart: the stored camera is read back into the catalogue as a user camera
		Files.write(ControlUserCameras.getCamerasFile(screen).toPath(), stored.getBytes(StandardCharsets.UTF_8));
		ControlUserCameras.addAll(screen);
		CameraDescr read = null;
		for (Iterator<CameraDescr> it = ControlCameras.getListCameras().iterator(); it.hasNext();) {
			CameraDescr c = it.next();
			if (c.isUser()) {
				read = c;
				it.remove();
			}
		}
		assertEquals("My cam 2", read.getName());
		assertEquals(CITY, read.getCity());
		assertEquals("http://cams.invalid/mine.jpg", read.getUrl());
		assertEquals(30.0, read.getInterval(), 0);
		// The id given at the first add survives the rename and the reload. The country is not
		// typed into the form, yet it reads back as "United States".
		assertEquals(camera.getCameraId(), read.getCameraId());
		assertEquals("United States", read.getCountry());
	}

	@Test
	public void catalogueCameraCannotBeEdited() {
		// The screen shows a catalogue camera, so no form is started and a toast explains why.
		ControlEditUserCamera.startEditCamera(screen, screen.liveImageView);
		assertNull(shadowOf(screen).getNextStartedActivityForResult());
		assertEquals(ConstTextCameras.NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE,
				ShadowToast.getTextOfLatestToast());
	}
}
