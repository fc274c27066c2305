package com.oblaza.cameras.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vs.android.StandInNetwork;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.prefs.ControlSettings;
import com.vs.android.prefs.EnumPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget shows the chosen camera's image (fetched through the stand-in server)
 * and name; with no camera shown yet, the first camera.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCameraAppWidgetProviderTest {

	private Application app;
	private ControlCamerasList catalogue;

	@Before
	public void setUp() throws Exception {
		StandInNetwork.start();
		app = RuntimeEnvironment.getApplication();
		catalogue = ControlCamerasList.getControlCamerasList(app);
	}

	private CameraDescr httpCamera(int n) {
		for (CameraDescr camera : catalogue.values()) {
			// n-- counts down matches: n = 1 skips the first Tallahassee camera and returns the
			// second.
			if (camera.getUrl().startsWith("http://webappsrv01.talgov.net") && n-- == 0) {
				return camera;
			}
		}
		throw new AssertionError("no Tallahassee camera");
	}

	@Test
	public void updateShowsTheLastShownCamerasImageAndName() throws Exception {
		CameraDescr camera = httpCamera(0);
		ControlSettings.addValue(app, EnumPrefs.PREF_CAMERAS_LAST_USED, camera.getCameraId());

		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(BaseCameraAppWidgetProvider.class, R.layout.layout_widget_camera);

		View view = null;
		// Up to 300 rounds of 50 ms, about 15 seconds; the widget updates asynchronously, so each
		// round runs queued main-looper work and re-reads the widget view before comparing the
		// title.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			view = widgets.getViewFor(id);
			if (camera.getName().equals(((TextView) view.findViewById(R.id.TVKameraTitleWidget)).getText().toString())) {
				break;
			}
			Thread.sleep(50);
		}
		// Checked again after the loop so a timeout fails here, showing the expected and actual
		// names.
		assertEquals(camera.getName(), ((TextView) view.findViewById(R.id.TVKameraTitleWidget)).getText().toString());
		ImageView image = (ImageView) view.findViewById(R.id.IVKameraIdeWidget);
		assertTrue(image.getDrawable() instanceof BitmapDrawable);
		// the stand-in's 320 x 240 picture, not the 32 x 32 loading placeholder
		assertEquals(320, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void withNoCameraShownTheWidgetTakesTheFirst() {
		// Widget id 7 has no camera stored, so the fallback to index 0 of the catalogue is taken.
		assertEquals(catalogue.values().get(0).getName(), new WidgetPrefs().getCameraName(app, 7));
	}
}
