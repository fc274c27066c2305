package com.vs.common.csv;

/**
 * Shares equal texts read from rows, so repeated values take memory once.
 */
public class ControlStrings {

	private ControlStrings() {

	}

	public static String intern(String value) {
		return value == null ? null : value.intern();
	}
}
