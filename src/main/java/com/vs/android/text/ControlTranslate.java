package com.vs.android.text;

/**
 * Turns a bundle text into the shown text. The bundle already holds the shown words,
 * so the text is returned as it is.
 */
public class ControlTranslate {

	private ControlTranslate() {

	}

	public static String getValue(String value) {
		return value;
	}
}
