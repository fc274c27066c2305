/*
 * Fragment that shows every camera in a grid, with a search box and a result count. The Section in
 * the arguments builds the view, and CommonListSave saves and restores the list state.
 * onActivityCreated loads the camera list, binds the grid adapter and sets up the listeners. A tap
 * logs the camera and, through the interstitial hook, opens the camera screen. Scroll position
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
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.CommonListSave;
import com.vs.android.common.ControlSearchDialogAllForSection;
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

public class FragmentCamerasAll  extends StatedFragment implements
        SaveData
         {

	
	/**
	 * Set in onActivityCreated. The click, long-click and count listeners all read it, so they
	 * depend on that method having run.
	 */
	private ListAdapterCamerasAllForSection listAdapterCamerasAllForSection;

    private  GridView gridView ;

    private  List<CameraDescrNameAndGroup> listCameras;

	/**
	 * Static, so the last search text is shared by every instance of this fragment and outlives
	 * any one of them. The search dialog reads and writes it.
	 */
	private static StringBuffer searchStringLast = new StringBuffer();

    /**
     * Null until a position is requested. It holds a position requested before the grid exists so
     * that onActivityCreated can apply it later.
     */
    private Integer selectedposition = null;

	public FragmentCamerasAll() {
		super();
	}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        
        // The fragment must be created with arguments holding a serializable "section"; that
        // object builds the layout.
        Section section = (Section) bundle.getSerializable("section");
        
        View view = section.createView(this, inflater, container, savedInstanceState);

        // Saved list state is handled once the view exists.
        CommonListSave.handleOnCreateViewFragment(this, savedInstanceState, view);

        return view;
    }

    @Override
    protected void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        // Writes the list state under the key from getSaveId.
        CommonListSave.onSaveInstanceState(outState, this);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        CommonListSave.onRestoreState(savedInstanceState, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the adapter and the search are set up, because both take listCameras.
        loadData(savedInstanceState);

        final View view = getView();
        final Activity activity = getActivity();

        DialogInterface.OnCancelListener dismissListener = new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
 			}

		};
        		
		// An empty title, with a cancel listener that does nothing.
		ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view,
                "", dismissListener);


        ActionBar actionBar = ControlTitle.getActionBar(view);

        if(actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }

        // The layout built by the section must contain this grid id.
        gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);

        ControlScroll.disableOverscroll(gridView);

        listAdapterCamerasAllForSection = new ListAdapterCamerasAllForSection(activity, listCameras, gridView);

        gridView.setAdapter(listAdapterCamerasAllForSection);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long arg3) {
				// clickOnitem gives the camera name for the position. Null means there is nothing
				// to open.
				final String camera = listAdapterCamerasAllForSection.clickOnitem(position);

                if(camera != null) {
                    ControlAnalytics.logEvent(activity, "showcamerainallmain", camera);

                    ListenerExecute listenerAfterAd = new ListenerExecute() {
                        @Override
                        public void execute() {
                            // Both flags are false, which marks the camera as opened from the full
                            // list rather than from favorites or timelapse.
                            Bundle bundle = new Bundle();
                            bundle.putString("camerafromlistname", camera);
                            bundle.putBoolean("camerafromlistfavorites", false);
                            bundle.putBoolean("camerafromlisttimelapse", false);

                            ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class, bundle);
                        }
                    };


                    // The listener sits in a static field only while showCustomOnStartStatic runs
                    // and is cleared right after. The interstitial code sees it only if it reads
                    // or copies it during that call.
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

                // A long press sends the same click to the adapter but never opens the camera
                // screen. Returning true consumes the event.
                listAdapterCamerasAllForSection.clickOnitem (position);

				return true;
			}
		};
		
		gridView.setOnItemLongClickListener (onClickListenerLong);

        final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
        textViewSearchSubtitle.setVisibility(View.VISIBLE);


        // Run by the search to refresh the subtitle. With 12 matches it shows the label followed
        // by 12.
        ListenerExecute listenerExecute = new ListenerExecute () {
            @Override
            public void execute() {
                int camerasCount = listAdapterCamerasAllForSection.getCamerasCount();
                String subtitle = ConstText.NAĐENO_REZULTATA + camerasCount;
                textViewSearchSubtitle.setText(subtitle);
            }
        };



        ControlSearchDialogAllForSection controlSearchDialogAllForSection = new ControlSearchDialogAllForSection();
		controlSearchDialogAllForSection.initSearch(view, listAdapterCamerasAllForSection, listCameras, activity, searchStringLast, gridView, listenerExecute);

        listAdapterCamerasAllForSection.getListCameras();

        // Applies a position that was requested before the grid was created.
        selectPosition ();

    }

	
	private void loadData(final Bundle savedInstanceState) {
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());
		listCameras = controlCamerasList.getListCamerasAllForDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}


	@Override
	public void onStart() { 
		super.onStart();

        // Null before onActivityCreated has run. invalidateViews redraws the visible cells so any
        // changed data appears.
        if(gridView != null) {
            gridView.invalidateViews();
        }
    }


    @Override
    public int getPositionInList() {
        // Gives 0 when there is no grid yet, which restores to the top.
        return gridView == null ? 0 : gridView.getFirstVisiblePosition();
    }

    @Override
    public String getSaveId() {
        // Key for the saved list state. It differs from the group fragment's key so the two do not
        // overwrite each other.
        return "allcameraslistsession";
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
