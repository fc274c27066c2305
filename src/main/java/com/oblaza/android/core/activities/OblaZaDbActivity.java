/*
 * A screen whose data is read slowly (a database or a service): after the create step initSlow
 * runs on a worker thread and updateAfterSlow on the UI thread.
 */
package com.oblaza.android.core.activities;

import android.os.Bundle;

import com.vs.android.core.Action;

public abstract class OblaZaDbActivity extends OblaZaActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		executeAction(new Action() {
			@Override
			public void init() {
			}

			@Override
			public void executeSlow() {
				initSlow();
			}

			@Override
			public String getMessage() {
				return "";
			}

			@Override
			public String getTitle() {
				return "";
			}

			@Override
			public void updateAfterSlow() {
				OblaZaDbActivity.this.updateAfterSlow();
			}
		});
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
	}

	/**
	 * Worker thread: reads the screen's data.
	 */
	public void initSlow() {
	}

	/**
	 * UI thread: shows what initSlow read.
	 */
	public void updateAfterSlow() {
	}
}
