package com.vs.android.text;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of the camera screens from the bundle shipped with the code
 * (com/vs/android/cameras/text/messages.properties).
 */
public class ControlResourcesCustom {

	private static final String BUNDLE_CAMERAS = "com.vs.android.cameras.text.messages";

	private ControlResourcesCustom() {

	}

	/**
	 * The text for the key (e.g. "ConstText.209").
	 * @throws MissingResourceException for an unknown key or a missing bundle
	 */
	public static String getStringCameras(String key) {
		ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_CAMERAS, java.util.Locale.getDefault(),
				ControlResourcesCustom.class.getClassLoader());
		return bundle.getString(key);
	}
}
