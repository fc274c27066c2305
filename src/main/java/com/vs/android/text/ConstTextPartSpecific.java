package com.vs.android.text;

/**
 * Texts of the server-action progress.
 */
public class ConstTextPartSpecific {

	/** Followed by " " and the action name. */
	public static final String ИЗВРШАВАМ_АКЦИЈУ = "Executing action";
}
