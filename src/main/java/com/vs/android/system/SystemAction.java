/*
 * A command offered to the user (a drawer row, an ad tile): a label, a fixed key and what it does.
 */
package com.vs.android.system;

public interface SystemAction {

	/**
	 * The label shown to the user.
	 */
	String getName();

	/**
	 * The fixed key of the action, the same in every language; used for analytics and icons.
	 */
	String getNameOriginal();

	void executeIt();

}
