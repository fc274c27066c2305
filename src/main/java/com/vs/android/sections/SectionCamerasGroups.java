/*
 * Describes the "Groups" section: its fixed title, a root view from the shared
 * layout_group_of_cameras layout, FragmentCamerasGroups as its fragment, and true for isForSearch.
 */
package com.vs.android.sections;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.cameras.R;
import com.vs.android.common.Section;

public class SectionCamerasGroups implements Section {

	private static final long serialVersionUID = -6449860060051948950L;

	@Override
	public String getTitle(Context context) {
    	return "Groups";
	}

	@Override
	public View createView(Fragment containingFragment, LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the layout's own root comes back unattached, and container only
        // supplies its layout params.
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
	}

	@Override
	public Fragment createFragment() {
		return new FragmentCamerasGroups();
	}

	@Override
	public boolean isForSearch() {
		return true;
	}

}
