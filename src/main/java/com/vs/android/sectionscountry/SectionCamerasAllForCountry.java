/*
 * Describes the all-cameras page for one country. It supplies the page title, inflates the shared
 * grid layout, and creates a FragmentCamerasAllForCountry with the country in its arguments.
 */
package com.vs.android.sectionscountry;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.cameras.R;
import com.vs.android.common.Section;

public class SectionCamerasAllForCountry implements Section
{
	private static final long serialVersionUID = -6449860060051948950L;

	/**
	 * Kept with the serialized section and copied into each new fragment's arguments.
	 */
	private final String country;
	
	public SectionCamerasAllForCountry(String country) 
	{
		this.country = country;
	}	

	@Override
	public String getTitle(Context context) {
		// For country "Italy", the title is "All cameras - Italy".
		return "All cameras - " + country;
	}	
	
	@Override
	public View createView(Fragment fragment,LayoutInflater inflater,	ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false, so the caller attaches the returned view to the container.
		return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
	}

	@Override
	public Fragment createFragment() 
	{
		FragmentCamerasAllForCountry fragment = new FragmentCamerasAllForCountry();
		
		Bundle bundle = new Bundle();
		// The key must match the "country" key the fragment reads in onCreateView and
		// onActivityCreated.
		bundle.putString("country", country);
		
		fragment.setArguments(bundle);
        return fragment;
	}

	@Override
	public boolean isForSearch() {
		return true;
	}	
}
