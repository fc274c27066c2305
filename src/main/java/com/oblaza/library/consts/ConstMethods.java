package com.oblaza.library.consts;

/**
 * Common small helpers on strings: the empty check and the line break used in texts.
 */
public class ConstMethods {

	private static final String NEW_LINE = "\n";

	private ConstMethods() {

	}

	/**
	 * True for null or "".
	 */
	public static boolean isEmptyOrNull(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * Line break used inside shown texts (e.g. name and city in one cell).
	 */
	public static String getNEW_LINE() {
		return NEW_LINE;
	}
}
