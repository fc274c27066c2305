/*
 * Describes one screen section: its title, whether it offers search, and how it builds its
 * Fragment and that fragment's view. Being Serializable, it can be put in a Bundle.
 */
package com.vs.android.common;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface Section extends Serializable {

	String getTitle(Context context);

	boolean isForSearch();
	
	Fragment createFragment();

	View createView(Fragment fragment, LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);
}
