/*
 * Activity with an empty creation step that adds no menu actions of its own.
 */
package com.vs.android;

import android.os.Bundle;

import com.oblaza.android.core.activities.OblaZaActivity;

public class ActivityBarcode extends OblaZaActivity {

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {

	}

	@Override
	public void addMenuActions() {
	}
}
