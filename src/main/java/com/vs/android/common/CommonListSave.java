/*
 * Saves and restores a list's selected position in a Bundle under the key given by
 * SaveData.getSaveId, so saving and restoring must use the same id. A missing key reads back as 0.
 */
package com.vs.android.common;

import android.os.Bundle;
import android.view.View;

public class CommonListSave {

	public static void onSaveInstanceState(Bundle outState, SaveData saveData) {

		String saveId = saveData.getSaveId();
		int positionInList = saveData.getPositionInList();
		outState.putInt(saveId, positionInList);
	}

	public static void onRestoreState(Bundle savedInstanceState, SaveData saveData) {

		String saveId = saveData.getSaveId();
		int position = savedInstanceState.getInt(saveId);
		saveData.selectPosition(position);
	}

	public static void handleOnCreateViewFragment(SaveData saveData, Bundle savedInstanceState, View row) {

		// Without saved state nothing is reselected, while onRestoreState expects a non-null
		// bundle.
		if (savedInstanceState != null) {
			String saveId = saveData.getSaveId();
			int position = savedInstanceState.getInt(saveId);
			saveData.selectPosition(position);
		}
	}

}
