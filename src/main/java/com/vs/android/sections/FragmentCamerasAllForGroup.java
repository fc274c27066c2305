/*
 * Fragment that shows the cameras of one group, named in the arguments, in a searchable grid.
 * onActivityCreated reads the group, loads that group's camera names, binds a grid adapter and
 * sets up the listeners. A tap logs the camera and, through the interstitial hook, opens the
 * camera screen. The search dialog filters the list and updates a result count. Scroll position
 * moves through getPositionInList and selectPosition, and a requested position is kept until the
 * grid exists.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityCameraForName;
import com.vs.android.StatedFragment;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasAllForGroup  extends StatedFragment implements
        SaveData
         {


    private  GridView gridView ;

    /**
     * Camera names for the current group, loaded by loadData and shared with the adapter and the
     * search.
     */
    private  List<String> listCameras;

	/**
	 * Static and separate from the all-cameras fragment's copy, so every group fragment shares one
	 * last search text.
	 */
	private static StringBuffer searchStringLast = new StringBuffer();

    /**
     * Read from the "group" argument in onActivityCreated. loadData needs it, so it must be set
     * first.
     */
    private String group;

    /**
     * Null until a position is requested. It holds a position requested before the grid exists.
     */
    private Integer selectedposition = null;

	public FragmentCamerasAllForGroup() {
		super();
	}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        
        // The arguments must hold a serializable "section", which builds the layout.
        Section section = (Section) bundle.getSerializable("section");
        
        return section.createView(this, inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the default fragment state is saved. This fragment writes no extra keys of its own.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before loadData, which selects cameras by this group.
        this.group = getArguments().getString("group");
        
        loadData(savedInstanceState);

        final View view = getView();
        final Activity activity = getActivity();

        DialogInterface.OnCancelListener dismissListener = new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
 			}

		};
        		
		ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view,
                "", dismissListener);

        ActionBar actionBar = ControlTitle.getActionBar(view);

        if(actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }


        gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);

        ControlScroll.disableOverscroll(gridView);

        // A final local, so the click, long-click and count listeners all use this adapter.
        final ListAdapterCamerasForGroupForSection listAdapterCamerasForGroupForSection = new ListAdapterCamerasForGroupForSection(activity, listCameras, gridView, false);

        gridView.setAdapter(listAdapterCamerasForGroupForSection);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long arg3) {
				// A null name means the position gives no camera to open.
				final String camera = listAdapterCamerasForGroupForSection.clickOnitem(position);

                if(camera != null) {
                    // Uses a different event name from the all-cameras grid, so analytics can tell
                    // the two apart.
                    ControlAnalytics.logEvent(activity, "showcameraingroupmain", camera);

                    ListenerExecute listenerAfterAd = new ListenerExecute() {
                        @Override
                        public void execute() {
                            // Both flags are false, which marks the camera as opened from a list
                            // rather than from favorites or timelapse.
                            Bundle bundle = new Bundle();
                            bundle.putString("camerafromlistname", camera);
                            bundle.putBoolean("camerafromlistfavorites", false);
                            bundle.putBoolean("camerafromlisttimelapse", false);

                            ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class, bundle);
                        }
                    };

                    // The listener sits in the static field only while showCustomOnStartStatic
                    // runs and is then cleared. The interstitial code must read or copy it during
                    // that call.
                    CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
                    CommandCustomImpl.showCustomOnStartStatic(activity);
                    CommandCustomImpl.listenerAfterInterstitial = null;

                }

			}
		});
		
		AdapterView.OnItemLongClickListener onClickListenerLong = new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
					long id) {

                // A long press sends the click to the adapter but opens nothing. Returning true
                // consumes the event.
                listAdapterCamerasForGroupForSection.clickOnitem (position);

				return true;
			}
		};
		
		gridView.setOnItemLongClickListener (onClickListenerLong);


        final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
        textViewSearchSubtitle.setVisibility(View.VISIBLE);

        // Run by the search to show the label followed by the number of matching cameras, for
        // example 5.
        ListenerExecute listenerExecute = new ListenerExecute () {
            @Override
            public void execute() {
                int camerasCount = listAdapterCamerasForGroupForSection.getCamerasCount();
                String subtitle = ConstText.NAĐENO_REZULTATA + camerasCount;
                textViewSearchSubtitle.setText(subtitle);
            }
        };


        ControlSearchDialogForSection controlSearchDialog = new ControlSearchDialogForSection();
		// Unlike the all-cameras grid, this search is given no grid view.
		controlSearchDialog.initSearch(view, listAdapterCamerasForGroupForSection, listCameras, activity, searchStringLast, listenerExecute);
        // Applies a position that was requested before the grid was created.
        selectPosition ();
    }

	
	private void loadData(final Bundle savedInstanceState) {
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());
		listCameras = controlCamerasList.getListCamerasForDialogForGroup(group);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}


	@Override
	public void onStart() {
		super.onStart();

        // Null until onActivityCreated has run. invalidateViews redraws the visible cells.
        if(gridView != null) {
            gridView.invalidateViews();
        }

    }



    @Override
    public int getPositionInList() {
        // Gives 0 when there is no grid yet.
        return gridView == null ? 0 : gridView.getFirstVisiblePosition();
    }

    @Override
    public String getSaveId() {
        // Key for this grid's saved list state. It differs from the all-cameras key.
        return "groupcameraslistsession";
    }


    @Override
    public void selectPosition(final int position) {
        // Stored first so the position is not lost if the grid does not exist yet.
        selectedposition = position;
        selectPosition ();
    }


    private void selectPosition () {
        if(gridView != null && selectedposition != null) {
            try {
                // A failed setSelection is logged and skipped, so restoring a position never
                // crashes the fragment.
                gridView.setSelection(selectedposition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }






}
