/*
 * Every text of ConstTextCameras comes from the bundle as readable words, and a
 * missing key shows as "!key?" without failing.
 */
package com.vs.android.cameras.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstTextCamerasTest {

	@Test
	public void everyTextIsReadableWords() throws Exception {
		// Every public static String of ConstTextCameras must be non-null, start with a letter,
		// and hold only letters, spaces and ' , ( ) /. A text shown as "!key?" would fail this
		// check, and exactly 43 such fields must exist.
		int count = 0;
		for (Field field : ConstTextCameras.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
				String text = (String) field.get(null);
				assertTrue(field.getName() + ": " + text, text != null && text.matches("[A-Za-z][A-Za-z ',()/]*"));
				count++;
			}
		}
		assertEquals(43, count);
		assertEquals("Camera", ConstTextCameras.KAMERA);
	}

	@Test
	public void missingKeyShowsTheKey() {
		// A key missing from the bundle comes back as "!" + key + "?" instead of throwing.
		assertEquals("!ConstText.221?", Messages.getString("ConstText.221"));
	}
}
