/*
 * Base fragment that hands its saved state to two hooks: onSaveState gets the real outState of
 * onSaveInstanceState, and onRestoreState gets the saved bundle in onActivityCreated, before the
 * subclass goes on with its own onActivityCreated.
 */
package com.vs.android;

import android.app.Fragment;
import android.os.Bundle;

public class StatedFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only a recreated fragment has something to restore.
		if (savedInstanceState != null) {
			onRestoreState(savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		onSaveState(outState);
	}

	/**
	 * Writes this fragment's state into the bundle the system keeps for it.
	 */
	protected void onSaveState(Bundle outState) {
	}

	/**
	 * Reads back what onSaveState wrote.
	 */
	protected void onRestoreState(Bundle savedInstanceState) {
	}

}
