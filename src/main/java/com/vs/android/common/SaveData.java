/*
 * Gives CommonListSave a key, the current list position and a way to reselect a position.
 */
package com.vs.android.common;

public interface SaveData {

	String getSaveId();

	int getPositionInList();

	void selectPosition(int position);

}
