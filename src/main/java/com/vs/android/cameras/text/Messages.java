/*
 * Resolves a camera text key through ControlResourcesCustom and passes the value to
 * ControlTranslate. Only a MissingResourceException is caught; it is reported and replaced by a
 * placeholder.
 */
package com.vs.android.cameras.text;

import com.vs.android.text.ControlResourcesCustom;
import com.vs.android.text.ControlTranslate;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {

	private Messages() {

	}

	/**
	 * Vraca prevedeni tekst za kljuc, ili "!kljuc?" ako kljuc ne postoji.
	 */
	public static String getString(String key) {
		String result;
		try {
			String value = ControlResourcesCustom.getStringCameras(key);
			result = ControlTranslate.getValue(value);
		} catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			ControlBugs.sendExceptionAsEvent(e);

			// Example: a missing key ConstText.209 gives "!ConstText.209?".
			result = "!" + key + "?";
		}
		return result;
	}
}
