/*
 * Shows the countries that have cameras in a grid, with a search filter and a subtitle giving the
 * number of entries that match. onCreateView lets the Section from the arguments build the view.
 * onActivityCreated then loads the country list from ControlCamerasList, sets up the adapter,
 * click handlers and search, and applies any position stored by selectPosition(int). Tapping a
 * country logs an analytics event and, through the interstitial listener hook of
 * CommandCustomImpl, starts ActivityCamerasForCountry with the country under the "data" extra. The
 * last search text sits in a static buffer, so every instance of this fragment shares it.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityCamerasForCountry;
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
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

/**
 * Through the SaveData methods below, the grid's first visible position can be read, and set back,
 * under a fixed save id.
 */
public class FragmentCamerasCountries extends StatedFragment implements SaveData {

    /**
     * Static, so the search text outlives a single fragment instance; the same buffer goes to the
     * search control each time the view is set up.
     */
    private static StringBuffer searchStringLast = new StringBuffer();
    /**
     * Filled by loadData and passed to both the adapter and the search control, so both work on
     * the same list instance.
     */
    private List<String> listCountriesOfCameras;
    private GridView gridView;
    /**
     * Position requested through selectPosition(int), or null when none was asked for; kept so it
     * can be applied once gridView exists.
     */
    private Integer selectedposition = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold a Section under "section"; without arguments this throws a
        // NullPointerException, and a value of another type fails the cast.
        Section section = (Section) getArguments().getSerializable("section");
        return section.createView(this, inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, because onActivityCreated reads the country list again from
        // ControlCamerasList.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the adapter is built, since the adapter and the search both take
        // listCountriesOfCameras.
        loadData(savedInstanceState);

        final View view = getView();
        final Activity activity = getActivity();

        // Sets an empty title text, with a cancel listener that does nothing.
        ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "",
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
        ActionBar bar = ControlTitle.getActionBar(view);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
        ControlScroll.disableOverscroll(gridView);
        final ListAdapterCountriesOfCamerasForSection listAdapterCountriesOfCamerasForSection = new ListAdapterCountriesOfCamerasForSection(
                activity, listCountriesOfCameras,
                gridView);
        gridView.setAdapter(listAdapterCountriesOfCamerasForSection);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3) {
                // clickOnitem maps the tapped position to a country name; if it returns null,
                // nothing is logged or opened.
                final String country = listAdapterCountriesOfCamerasForSection.clickOnitem(pos);
                if (country != null) {
                    ControlAnalytics.logEvent(activity, "showcountryinallmain",
                            country);
                    // Opens the cameras of the country once the interstitial is done
                    ListenerExecute listenerAfterAd = new ListenerExecute() {
                        @Override
                        public void execute() {
                            Bundle bundle = new Bundle();
                            bundle.putString("data", country);
                            Intent intent = new Intent(FragmentCamerasCountries.this.getActivity(),
                                    ActivityCamerasForCountry.class);
                            intent.putExtras(bundle);
                            FragmentCamerasCountries.this.startActivity(intent);
                        }
                    };
                    // The listener sits in the static field only for the call to
                    // showCustomOnStartStatic and is cleared right after, so the field does not
                    // keep it for a later call.
                    CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
                    CommandCustomImpl.showCustomOnStartStatic(activity);
                    CommandCustomImpl.listenerAfterInterstitial = null;
                }
            }
        });

        AdapterView.OnItemLongClickListener onClickListenerLong = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3) {
                // The returned name is ignored. Returning true consumes the long press, so the tap
                // handler above does not also run.
                listAdapterCountriesOfCamerasForSection.clickOnitem(pos);
                return true;
            }
        };
        gridView.setOnItemLongClickListener(onClickListenerLong);

        final TextView textViewSearchSubtitle = (TextView) view
                .findViewById(R.id.TextViewSearchFilterSubtitle);
        // The count subtitle is made visible here, and listenerExecute below sets its text.
        textViewSearchSubtitle.setVisibility(View.VISIBLE);
        ListenerExecute listenerExecute = new ListenerExecute() {
            @Override
            public void execute() {
                // Example: if filtering leaves 7 countries, the subtitle becomes
                // ConstText.NAĐENO_REZULTATA followed by 7.
                int count = listAdapterCountriesOfCamerasForSection.getCountriesCount();
                String subtitle = ConstText.NAĐENO_REZULTATA + count;
                textViewSearchSubtitle.setText(subtitle);
            }
        };
        ControlSearchDialogForSection controlSearchDialog = new ControlSearchDialogForSection();
        // Receives the adapter, the same list instance the adapter shows, the shared static search
        // text and the count listener.
        controlSearchDialog.initSearch(view, listAdapterCountriesOfCamerasForSection,
                listCountriesOfCameras, activity,
                FragmentCamerasCountries.searchStringLast,
                listenerExecute);
        // Applies a position stored before gridView existed, now that the grid is set up.
        selectPosition();
    }

    private void loadData(Bundle savedInstanceState) {
        ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());
        // The saved bundle is not read; the list comes from the ControlCamerasList for the current
        // activity.
        listCountriesOfCameras = controlCamerasList.getListCountries();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (gridView != null) {
            // Redraws the visible cells whenever the fragment starts again, without building a new
            // adapter.
            gridView.invalidateViews();
        }
    }

    @Override
    public int getPositionInList() {
        // Returns 0 before the grid exists, otherwise the index of the first visible cell, for
        // example 14 after scrolling past cells 0 to 13.
        return gridView == null ? 0 : gridView.getFirstVisiblePosition();
    }

    @Override
    public String getSaveId() {
        // A fixed id; each of the other section fragments uses a different string.
        return "countriesofcameraslistsession";
    }

    @Override
    public void selectPosition(int position) {
        // Stored even when gridView is still null, so onActivityCreated can apply it later.
        this.selectedposition = position;
        selectPosition();
    }

    private void selectPosition() {
        if (gridView != null && selectedposition != null) {
            try {
                // Any exception from setSelection is printed and ignored, so a stored position
                // cannot stop the screen from opening.
                gridView.setSelection(selectedposition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
