/*
 * Opens ActivityEditUserCamera with the extras of a new camera. The test reads the form's
 * EditTexts in layout order and finds buttons by their label. It then checks that saving finishes
 * the activity with result code 1 and an intent holding the edited fields. The helpers read the
 * activity field, so start must run before them.
 */
package com.vs.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.vs.android.cameras.R;
import com.vs.android.cameras.text.ConstTextCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit form of a new camera: the default interval, and save returns result 1 with the fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityEditUserCameraTest {

	private ActivityEditUserCamera activity;

	private ActivityEditUserCamera start(Intent intent) {
		// setClass sets the target on the caller's intent, so the extras already on it reach the
		// activity.
		intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ActivityEditUserCamera.class);
		activity = Robolectric.buildActivity(ActivityEditUserCamera.class, intent).setup().get();
		return activity;
	}

	/**
	 * No "interval" extra is put, so the form must fill in its default.
	 */
	private static Intent camera(String type) {
		return new Intent().putExtra("name", "Pier").putExtra("city", "Tallahassee")
				.putExtra("url", "http://cams.invalid/pier.jpg").putExtra("source", "cams.invalid")
				.putExtra("type", type);
	}

	/** name, city, url, source, interval, in form order */
	private List<EditText> fields() {
		List<EditText> ret = new ArrayList<EditText>();
		LinearLayout data = (LinearLayout) activity.findViewById(R.id.LinearLayoutDialogData);
		for (int i = 0; i < data.getChildCount(); i++) {
			// Only EditText children are collected, in layout order, which puts the interval at
			// index 4.
			if (data.getChildAt(i) instanceof EditText) {
				ret.add((EditText) data.getChildAt(i));
			}
		}
		return ret;
	}

	private Button button(String text) {
		LinearLayout data = (LinearLayout) activity.findViewById(R.id.LinearLayoutDialogData);
		for (int i = 0; i < data.getChildCount(); i++) {
			if (data.getChildAt(i) instanceof Button && text.equals(((Button) data.getChildAt(i)).getText().toString())) {
				return (Button) data.getChildAt(i);
			}
		}
		// The test fails with the missing label when no button matches.
		throw new AssertionError("no button " + text);
	}

	/**
	 * S1: a camera without an interval (a new one) gets the default; the second type button saves
	 * a web-page camera.
	 */
	@Test
	public void missingIntervalShowsTheDefaultAndSaveReturnsTheFields() {
		start(camera("jpg"));
		// A new camera's interval field shows "0.5".
		assertEquals("0.5", fields().get(4).getText().toString());
		assertTrue(((RadioButton) activity.findViewById(R.id.cameraGroup1Id)).isChecked());
		((RadioButton) activity.findViewById(R.id.cameraGroup2Id)).setChecked(true);

		// The save button is found by its label, ConstTextCameras.ZAPAMTI.
		button(ConstTextCameras.ZAPAMTI).performClick();

		assertTrue(activity.isFinishing());
		assertEquals(1, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals("Pier", result.getStringExtra("name"));
		assertEquals("html", result.getStringExtra("type"));
		// The saved interval is 0.5, taken from the field, and is compared with a delta of 0.
		assertEquals(0.5, result.getDoubleExtra("interval", 0), 0);
	}
}
