/*
 * Shows the cameras kept as favorites in a grid, with the shared search filter and a subtitle
 * giving their number. loadData reads the favorite documents from
 * ControlFavoritesByTypesAndParams, keeps those marked "activity", reads their first column as a
 * camera id and collects the names of the cameras ControlCamerasList returns for those ids.
 * onActivityCreated loads the list, sets up the adapter, click handlers and search over it, and
 * applies any stored position. onStart loads again and puts the search text back, so the grid
 * follows changes made while the screen was away. Tapping a camera logs an analytics event and,
 * through the interstitial hook, opens ActivityCameraForName with the camera name.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityCameraForName;
import com.vs.android.StatedFragment;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.util.ControlConvert;

import java.util.List;

/**
 * Through the SaveData methods below, the grid's first visible position can be read, and set back,
 * under a fixed save id.
 */
public class FragmentCamerasFavorites extends StatedFragment implements SaveData {

    /**
     * Static, so the search text is shared across instances; it goes to the search control and is
     * written back into the search field in onStart.
     */
    private static StringBuffer searchStringLast = new StringBuffer();
    /**
     * Created once, then cleared and refilled but never replaced, so the adapter and search
     * control built in onActivityCreated always see the current favorites.
     */
    private List<String> listCameras;
    /**
     * A field rather than a local, because both the tap handler and the count listener read it.
     */
    private ListAdapterCamerasForGroupForSection listAdapterCamerasForGroupForSection;
    private GridView gridView;
    /**
     * The count text. loadData and the search count listener set it, and onActivityCreated uses it
     * as the title text.
     */
    private String subtitle;
    /**
     * Position requested through selectPosition(int), or null when none was asked for; applied
     * once gridView exists.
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
        // Nothing extra is saved, because onActivityCreated and onStart rebuild the list from the
        // stored favorites.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run first: it fills listCameras and subtitle, which the title, adapter and search
        // below use.
        loadData();

        final View view = getView();
        final Activity activity = getActivity();

        // Unlike the other sections, the title here shows the favorite count computed by loadData.
        ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, subtitle,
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
        listAdapterCamerasForGroupForSection = new ListAdapterCamerasForGroupForSection(
                activity, listCameras, gridView, true);
        gridView.setAdapter(listAdapterCamerasForGroupForSection);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3) {
                // clickOnitem maps the position to a camera name; if it returns null, nothing is
                // logged or opened.
                final String camera = listAdapterCamerasForGroupForSection.clickOnitem(pos);
                {
                    if (camera != null) {
                        ControlAnalytics.logEvent(activity,
                                "showcameraingroupforfavoritesmain", camera);
                        // Opens the camera once the interstitial is done
                        ListenerExecute listenerAfterAd = new ListenerExecute() {
                            @Override
                            public void execute() {
                                Bundle bundle = new Bundle();
                                bundle.putString("camerafromlistname", camera);
                                bundle.putBoolean("camerafromlistfavorites",
                                        true);
                                bundle.putBoolean("camerafromlisttimelapse",
                                        false);
                                // Uses ActivityOblaZaCommonImpl.start with the activity captured
                                // during setup, where the other sections build an Intent.
                                ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class,
                                        bundle);
                            }
                        };
                        // The listener sits in the static field only for the call to
                        // showCustomOnStartStatic and is cleared right after, so the field does
                        // not keep it for a later call.
                        CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
                        CommandCustomImpl.showCustomOnStartStatic(activity);
                        CommandCustomImpl.listenerAfterInterstitial = null;
                    }
                }
            }
        });

        AdapterView.OnItemLongClickListener onClickListenerLong = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3) {
                // Consumes the long press without doing anything, so a long press neither opens
                // the camera nor also fires the tap handler.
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
                // Also updates the subtitle field. Example: if filtering leaves 4 cameras, the
                // text is ConstText.NAĐENO_OMILJENIH followed by 4.
                int count = listAdapterCamerasForGroupForSection.getCamerasCount();
                subtitle = ConstText.NAĐENO_OMILJENIH + count;
                textViewSearchSubtitle.setText(subtitle);
            }
        };
        ControlSearchDialogForSection controlSearchDialog = new ControlSearchDialogForSection();
        // Receives the adapter, the same list instance the adapter shows, the shared static search
        // text and the count listener.
        controlSearchDialog.initSearch(view, listAdapterCamerasForGroupForSection, listCameras,
                activity, FragmentCamerasFavorites.searchStringLast,
                listenerExecute);
        // Applies a position stored before gridView existed, now that the grid is set up.
        selectPosition();
    }

    /**
     * Fills the list with the names of the cameras saved as favorites.
     */
    private void loadData() {
        ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());

        // One list, refilled on every call, so the search (which keeps the list it was given)
        // filters the current favorites.
        if (listCameras == null) {
            listCameras = ControlObjects.createListGeneric();
        }
        listCameras.clear();
        Activity activity = getActivity();
        List<PdaDocument> listFavoritesByType = ControlFavoritesByTypesAndParams
                .getListFavoritesByType(activity);
        if (listFavoritesByType != null) {
            for (PdaDocument pdaDocument : listFavoritesByType) {
                String activityfrom = pdaDocument.getCol20();
                // Only documents whose col20 is "activity" count as camera favorites; calling
                // equals on the literal also copes with a null col20.
                if ("activity".equals(activityfrom)) {
                    String param = pdaDocument.getCol1();
                    if (param != null) {
                        // Example: col1 "42" gives id 42, and if ControlCamerasList knows camera
                        // 42 its name is added. A null id or an unknown camera is skipped without
                        // notice.
                        Long cameraId = ControlConvert.toLong(param);
                        if (cameraId != null) {
                            CameraDescr cameraDescr = controlCamerasList.getCameraForId(cameraId);
                            if (cameraDescr != null) {
                                listCameras.add(cameraDescr.getName());
                            }
                        }
                    }
                }
            }
        }
        // Example: three matching favorites give ConstText.NAĐENO_OMILJENIH followed by 3. An
        // empty result gives the constant followed by 0.
        subtitle = ConstText.NAĐENO_OMILJENIH + listCameras.size();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start so favorites added or removed while away show up. Setting the
        // search text again filters the reloaded list and updates the count.
        loadData();
        ((EditText) getView().findViewById(R.id.EditTextSearchFilter)).setText(searchStringLast);
        if (gridView != null) {
            // Redraws the visible cells after the reload above, without building a new adapter.
            gridView.invalidateViews();
        }
    }

    @Override
    public int getPositionInList() {
        // Returns 0 before the grid exists, otherwise the index of the first visible cell.
        return gridView == null ? 0 : gridView.getFirstVisiblePosition();
    }

    @Override
    public String getSaveId() {
        // A fixed id; each of the other section fragments uses a different string.
        return "favoritescameraslistsession";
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
