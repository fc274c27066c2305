/*
 * Lists the city groups of one country in a searchable grid and opens the cameras of a chosen
 * group after the interstitial step. onActivityCreated reads the country argument, loads the city
 * names through ControlCamerasList.getListCitiesForCountry, binds them to a
 * ListAdapterGroupsOfCamerasForSection, and connects click, long-click and search handling. A
 * click resolves the group name through the adapter, logs it, and starts ActivityCamerasForGroup
 * with the name under "data". The search control filters the adapter and triggers a refresh of the
 * result-count subtitle. selectPosition and getPositionInList move and report the grid's scroll
 * position.
 */
package com.vs.android.sectionscountry;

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
import com.vs.android.ActivityCamerasForGroup;
import com.vs.android.StatedFragment;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.sections.ListAdapterGroupsOfCamerasForSection;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasGroupsForCountry extends StatedFragment implements SaveData {
  private GridView gridView;
  private List<String> listGroupsOfCameras;

  /**
   * Static, so every instance of this class shares one buffer and the last search text survives
   * the recreation of the fragment.
   */
  private static StringBuffer searchStringLast = new StringBuffer();
  /**
   * Null means no position has been requested, and selectPosition() then leaves the grid alone.
   */
  private Integer selectedposition = null;
  private String country;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The Section under the "section" argument inflates the layout; the country is also read in
    // onActivityCreated.
    Section section = (Section) this.getArguments().getSerializable("section");
    country = this.getArguments().getString("country");

    return section.createView(this, inflater, container, savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Read before loadData, because the city list is looked up by this value.
    country = this.getArguments().getString("country");

    loadData(savedInstanceState);

    View view = this.getView();

    final Activity activity = getActivity();

    DialogInterface.OnCancelListener dismissListener = new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
      }
    };

    // The title is set to an empty string, and cancelling the dialog triggers nothing.
    ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "", dismissListener);

    ActionBar actionBar = ControlTitle.getActionBar(view);
    // Hidden only when the layout actually contains an action bar.
    if (actionBar != null) {
      actionBar.setVisibility(View.GONE);
    }

    gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
    ControlScroll.disableOverscroll(gridView);

    final ListAdapterGroupsOfCamerasForSection listAdapterGroupsOfCamerasForSection =
        new ListAdapterGroupsOfCamerasForSection(activity, listGroupsOfCameras, gridView);
    gridView.setAdapter(listAdapterGroupsOfCamerasForSection);

    AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> arg0, View itemView, int position, long id) {

        // The adapter maps the tapped position to a group name; when it returns null, nothing is
        // logged or opened.
        final String group = listAdapterGroupsOfCamerasForSection.clickOnitem(position);

        if (group != null) {

          ControlAnalytics.logEvent(activity, "showgroupinallmain", group);

          // Opens the group after the interstitial ad has been handled
          ListenerExecute listenerAfterAd = new ListenerExecute() {
            @Override
            public void execute() {
              Bundle bundle = new Bundle();
              bundle.putString("data", group);

              // Started through this fragment's startActivity with an explicit Intent, rather than
              // through ActivityOblaZaCommonImpl.start as the camera lists do.
              Intent intent = new Intent(FragmentCamerasGroupsForCountry.this.getActivity(), ActivityCamerasForGroup.class);
              intent.putExtras(bundle);

              FragmentCamerasGroupsForCountry.this.startActivity(intent);
            }
          };

          // Assigning the static listener right before the call lets the interstitial handling run
          // this click's action, and resetting it to null afterwards keeps a later call from
          // opening this group again.
          CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
          CommandCustomImpl.showCustomOnStartStatic(activity);
          CommandCustomImpl.listenerAfterInterstitial = null;
        }
      }
    };

    gridView.setOnItemClickListener(onClickListener);

    AdapterView.OnItemLongClickListener onClickListenerLong = new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> arg0, View itemView, int position, long id) {
        @SuppressWarnings("unused")
        final String group = listAdapterGroupsOfCamerasForSection.clickOnitem(position);
        // Returning true marks the long press as handled, so the group is not opened by the click
        // listener.
        return true;
      }
    };

    gridView.setOnItemLongClickListener(onClickListenerLong);

    final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
    textViewSearchSubtitle.setVisibility(View.VISIBLE);

    ListenerExecute listenerExecute = new ListenerExecute() {
      @Override
      public void execute() {

        int groupsCount = listAdapterGroupsOfCamerasForSection.getGroupsCount();

        // If the filter leaves 3 groups, the subtitle reads as the ConstText prefix followed by
        // "3".
        String subtitle = ConstText.NAĐENO_REZULTATA + groupsCount;

        textViewSearchSubtitle.setText(subtitle);
      }
    };

    ControlSearchDialogForSection controlSearchDialogForSection = new ControlSearchDialogForSection();

    // Gets the unfiltered group list and the shared buffer; listenerExecute refreshes the count
    // after filtering.
    controlSearchDialogForSection.initSearch(view, listAdapterGroupsOfCamerasForSection, this.listGroupsOfCameras,
        activity, searchStringLast, listenerExecute);
    // Applies any position that was stored before the grid was created.
    this.selectPosition();
  }

  private void loadData(Bundle savedInstanceState) {

    ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(this.getActivity());

    // The groups are the country's cities; the list is reloaded on each call and the saved state
    // is ignored.
    listGroupsOfCameras = controlCamerasList.getListCitiesForCountry(country);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void onStart() {
    super.onStart();

    if (gridView != null) {
      // Null until onActivityCreated has run; invalidating the grid redraws every visible cell
      // when the fragment returns.
      gridView.invalidateViews();
    }
  }

  @Override
  public int getPositionInList() {
    // Returns 0 when no grid exists yet.
    return this.gridView == null ? 0 : this.gridView.getFirstVisiblePosition();
  }

  @Override
  public String getSaveId() {
    // A fixed key that differs from the keys of the all-cameras and timelapse fragments.
    return "countrygroupsofcameraslistsession";
  }

  @Override
  public void selectPosition(int position) {
    // Remembered first, so a request that arrives before the grid exists is applied later in
    // onActivityCreated.
    this.selectedposition = position;
    this.selectPosition();
  }

  private void selectPosition() {
    if ((this.gridView != null) && (this.selectedposition != null)) {
      try {
        // Exceptions are printed and ignored, so a failed selection only leaves the scroll
        // position unchanged.
        gridView.setSelection(this.selectedposition);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
