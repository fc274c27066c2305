package com.vs.android.text;

/**
 * Common texts of the screens (result counts, drawer rows, saving).
 */
public class ConstText {

	/** Followed directly by the count. */
	public static final String NAĐENO_REZULTATA = "Results found: ";

	/** Followed directly by the count. */
	public static final String NAĐENO_OMILJENIH = "Favorites found: ";

	public static final String ОМИЉЕНИ = "Favorites";

	public static final String ПОДЕШАВАЊА = "Settings";

	public static final String СНИМАМ_ПОДАТКЕ = "Saving data";
}
