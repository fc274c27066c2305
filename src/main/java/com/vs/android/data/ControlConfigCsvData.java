package com.vs.android.data;

/**
 * How document lists are exchanged as csv text.
 */
public class ControlConfigCsvData {

	/**
	 * Document rows use the PDA layout (com.vs.common.csv, pdaVersion).
	 */
	public static final boolean PDA_VERSION = true;
}
