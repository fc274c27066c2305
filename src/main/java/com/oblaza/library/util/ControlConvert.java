package com.oblaza.library.util;

/**
 * Conversions of texts to numbers.
 */
public class ControlConvert {

	private ControlConvert() {

	}

	/**
	 * The number in the text, or null when the text is null or not a number.
	 */
	public static Long toLong(String value) {
		if (value == null) {
			return null;
		}
		try {
			return Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
