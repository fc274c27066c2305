/*
 * Shows the timelapse cameras as a searchable grid inside a section fragment. onCreateView asks
 * the Section stored in the arguments under "section" to build the layout. onActivityCreated then
 * loads the timelapse list, hides the action bar, binds a ListAdapterCamerasAllForSection to the
 * grid, and wires tap, long-press and search. The search keeps a results-count subtitle up to
 * date. A tap opens ActivityCameraForName for that camera, flagged as coming from the timelapse
 * list, by way of the interstitial step. getPositionInList and selectPosition report and restore
 * the scroll position through the same gridView field.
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

public class FragmentCamerasTimelapse extends StatedFragment implements SaveData {

    /**
     * Static, so one buffer is shared by every instance of this fragment in the process and handed
     * to the search control each time; whatever it holds outlives any single fragment.
     */
    private static StringBuffer searchStringLast = new StringBuffer();

    private GridView gridView;
    private List<CameraDescrNameAndGroup> listCameras;
    /**
     * Stays null until selectPosition(int) is called; the private selectPosition() does nothing
     * while it is null.
     */
    private Integer selectedposition = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must hold a Serializable Section under "section"; if there are no
        // arguments, args is null and this line throws.
        Section section = (Section) args.getSerializable("section");
        return section.createView(this, inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the adapter and the search control are built, because both receive
        // listCameras, which loadData fills.
        loadData(savedInstanceState);
        View view = getView();
        final Activity activity = getActivity();
        // ----------------------------------------------------
        DialogInterface.OnCancelListener dismissListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        };
        ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "", dismissListener);
        ActionBar actionBar = ControlTitle.getActionBar(view);
        // getActionBar can return null when the layout has none; in that case there is nothing to
        // hide.
        if (actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }
        // ----------------------------------------------------
        gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
        ControlScroll.disableOverscroll(gridView);
        final ListAdapterCamerasAllForSection listAdapterCamerasAllForSection = new ListAdapterCamerasAllForSection(activity, listCameras, gridView);
        gridView.setAdapter(listAdapterCamerasAllForSection);
        // ----------------------------------------------------
        AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // The position indexes the adapter's display list, which can contain entries other
                // than cameras; a null result means no camera is there, so the tap does nothing.
                final String camera = listAdapterCamerasAllForSection.clickOnitem(position);
                if (camera != null) {
                    ControlAnalytics.logEvent(activity, "showcameraintimelapsemain", camera);
                    // opens the camera once the interstitial has been handled
                    ListenerExecute listenerAfterAd = new ListenerExecute() {
                        @Override
                        public void execute() {
                            Bundle data = new Bundle();
                            data.putString("camerafromlistname", camera);
                            data.putBoolean("camerafromlistfavorites", false);
                            data.putBoolean("camerafromlisttimelapse", true);
                            ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class, data);
                        }
                    };
                    // The listener is kept in the static field only for the duration of
                    // showCustomOnStartStatic and cleared right after. Only code that reads the
                    // field during that call sees this listener, and later interstitials find
                    // null.
                    CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
                    CommandCustomImpl.showCustomOnStartStatic(activity);
                    CommandCustomImpl.listenerAfterInterstitial = null;
                }
            }
        };
        gridView.setOnItemClickListener(onClickListener);
        AdapterView.OnItemLongClickListener onClickListenerLong = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
                // Runs the same position mapping as a tap but discards the result. Returning true
                // consumes the event, so no ordinary click follows and no camera opens.
                listAdapterCamerasAllForSection.clickOnitem(position);
                return true;
            }
        };


        gridView.setOnItemLongClickListener(onClickListenerLong);
        // ----------------------------------------------------
        final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
        textViewSearchSubtitle.setVisibility(View.VISIBLE);
        ListenerExecute listenerExecute = new ListenerExecute() {
            @Override
            public void execute() {
                // Counts from the adapter's name list rather than its display list, so entries
                // that are not cameras never inflate the number shown.
                int camerasCount = listAdapterCamerasAllForSection.getCamerasCount();
                String subtitle = ConstText.NAĐENO_REZULTATA + camerasCount;
                textViewSearchSubtitle.setText(subtitle);
            }
        };
        ControlSearchDialogAllForSection controlSearchDialogAllForSection = new ControlSearchDialogAllForSection();
        // The subtitle text is set only inside listenerExecute, so it changes only when the search
        // control runs that listener.
        controlSearchDialogAllForSection.initSearch(view, listAdapterCamerasAllForSection, listCameras, activity, searchStringLast, gridView, listenerExecute);
        // ----------------------------------------------------
        listAdapterCamerasAllForSection.getListCameras();
        // Applies a position that was requested before the grid existed.
        selectPosition();
    }

    private void loadData(Bundle savedInstanceState) {
        ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());
        // Replaces listCameras with a fresh timelapse list each time the fragment's activity is
        // created.
        listCameras = controlCamerasList.getListTimelapseCamerasAllForDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // gridView is null until onActivityCreated has run. Invalidating rebinds the visible
        // cells, so favorite marks, which getView reads on every bind, reflect changes made
        // elsewhere.
        if (gridView != null) {
            gridView.invalidateViews();
        }
    }

    @Override
    public int getPositionInList() {
        // Falls back to 0 while there is no grid yet.
        return gridView == null ? 0 : gridView.getFirstVisiblePosition();
    }

    @Override
    public String getSaveId() {
        // A fixed key, so every instance of this fragment reports the same save id.
        return "timelapsecameraslistsession";
    }

    @Override
    public void selectPosition(int position) {
        // Records the position and applies it at once if the grid exists; without a grid the call
        // only stores it.
        selectedposition = position;
        selectPosition();
    }

    private void selectPosition() {
        if (gridView != null && selectedposition != null) {
            try {
                // A failing setSelection is caught and printed, so a bad stored position cannot
                // crash the fragment.
                gridView.setSelection(selectedposition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
