/*
 * Backs a grid of camera groups, where each cell shows the group name, the number of cameras in it
 * and a preview from the group's first camera. The constructor takes an already converted
 * ItemCameraForList list, while setListEntity converts raw strings itself. getView renders
 * camera-group rows, library ad rows or plain titled rows. A scroll listener, attached only when
 * configuration allows it, sets the shared busy flag during a fling, and getView then skips
 * starting preview loads.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.view.control.ControlCss;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterGroupsOfCameras extends BaseAdapter implements ListAdapterCameras<String>{
  private Activity activity; 
  /**
   * getView, getItem and clickOnitem all read this list, and only setListEntity replaces it.
   */
  private List<ItemCameraForList> listGroups;
  private boolean busy = false;
  private CamerasLiveImageView liveImageView;

  /**
   * This list is stored as given, with no conversion, unlike the lists passed to setListEntity.
   */
  public ListAdapterGroupsOfCameras(Activity activity, List<ItemCameraForList> listGroups,
      CamerasLiveImageView liveImageView, GridView gridView) {
    this.activity = activity;
    this.listGroups = listGroups;
    this.liveImageView = liveImageView;
    try {
      initScrollListener(gridView);
    } catch (Exception e) {
      ControlBugs.sendExceptionAsEvent(e);
    }
  }

  public void initScrollListener(final GridView gridView) {
    // Stop fetching images while the list is flinging.
    OnScrollListener onScrollListener = new OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE: {
          // Make sure that if there were images loading before that their
          // loading has been cancelled and the state is properly updated
          if (busy) {
            SmartImageView.cancelAllTasks();
            notifyDataSetChanged();
          }
          busy = false;
          break;
        }
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
          // A finger drag is not treated as busy; only a fling holds loads back. A touch that
          // stops a fling rebinds the cells bound while busy, so they load too.
          if (busy) {
            notifyDataSetChanged();
          }
          busy = false;
          break;
        case OnScrollListener.SCROLL_STATE_FLING:
          busy = true;
          break;
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      }
    };

    // When the flag is off, busy is never set, and every bound cell starts its own preview load.
    boolean bFling = ControlCamerasConfiguration.isCancelImagesWhileListFling();
    if (bFling) {
      gridView.setOnScrollListener(onScrollListener);
    }
  }

  @Override
  public int getCount() {
    return listGroups.size();
  }

  @Override
  public Object getItem(int position) {
    return listGroups.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the ID, so IDs change whenever the list is replaced.
    return position;
  }

  static class ViewHolder {
    SmartImageView imageView;
    TextView text;
    int position;
    String name;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View vi = convertView;
    ViewHolder viewHolder;
    if (convertView == null) {
      vi = activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, null);
      viewHolder = new ViewHolder();
      viewHolder.text=(TextView) vi.findViewById(R.id.TextViewIdCameraItemTitle);
      viewHolder.imageView = (SmartImageView)vi.findViewById(R.id.ImageViewCameraImageId);
      vi.setTag(viewHolder);
      
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    SmartImageView imageView = viewHolder.imageView;
    TextView text = viewHolder.text;
    
    // Clears click listeners left on a recycled cell so this row does not react with an earlier
    // row's handler.
    ControlAds.nullClickListeners(text, imageView);
    
    ItemCameraForList itemCamera = listGroups.get(position);

    if (itemCamera.isCamera()) {
      
      String cityOrCameraName = itemCamera.getGroupName();
      // The group's preview comes from its first camera: that camera's name is resolved to a
      // CameraDescr, and the URL is taken from it.
      String firstCameraName = liveImageView.getFirstCamera(cityOrCameraName);
      CameraDescr camera = liveImageView.getCameraForName(firstCameraName);
      String url = ControlGetCountryCode.getUrlAndChange(camera);

      int noOfCams = liveImageView.getNoOfCamerasforGroup(cityOrCameraName);
      // The label appends the camera count; a group named Name with 3 cameras shows as Name (3).
      // The label is written on every bind, outside the URL check.
      text.setText(cityOrCameraName+" ("+noOfCams+")");

      String urlLoaded = imageView.getIdUrlContact();
      // The placeholder and reload happen only when the cell's remembered URL is null or differs,
      // so binding a row again with the same preview leaves its image alone.
      if(urlLoaded == null || !urlLoaded.equals(url)) {
        ControlListWithAds.initImage(imageView, activity);

        // During a fling the cell keeps the placeholder until the idle refresh binds it again; the
        // busy value passed on is always false here.
        if(!busy) {
          ControlLoadPreviewImage.loadImage(camera, imageView, url, busy);
        }
      }
    } else  if (itemCamera.isOblaZaAd()) {
      // Ad rows are set up by the shared helper using this cell's image and text views.
      ControlListWithAds.initOblaZaAd(imageView, text, itemCamera, activity);
    } else {
      // A plain row shows the default image and its group name as the title.
      ControlListWithAds.initImage(imageView, activity);
      String title = itemCamera.getGroupName();
      if (text != null) {
        text.setText(title);
      }
    }
    return vi;
  }

  /**
   * The rating image is loaded from col5 and scaled after loading to the pixel size of 12 dp on
   * this screen.
   */
  public void setSmartImageViewRating(SmartImageView smartImageViewRating, PdaDocumentitem itemData) {
    String pathRating = itemData.getCol5();
    ControlSmartImageView.loadImageFromUrl(smartImageViewRating, pathRating);
    int pxScreen = ControlCss.dipToPx(12, activity);
    ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, pxScreen);
  }
  
  /**
   * The icon is loaded from col2 only when the view has no URL or a different one, and shown either
   * way. A null or empty path makes the icon INVISIBLE, so it keeps its layout space.
   */
  public void setSmartImageViewIcon(SmartImageView smartImageViewIcon, PdaDocumentitem itemData) {
    String pathIcon = itemData.getCol2();
    if(!ConstMethods.isEmptyOrNull(pathIcon)) {
      String urlIconLoading = smartImageViewIcon.getIdUrlContact();
      if(urlIconLoading == null) {
        smartImageViewIcon.setImageUrl(pathIcon);
      } else {
        if(!urlIconLoading.equals(pathIcon)) {
          smartImageViewIcon.setImageUrl(pathIcon);
        }
      }
      smartImageViewIcon.setVisibility(View.VISIBLE);
    } else {
      smartImageViewIcon.setVisibility(View.INVISIBLE);
    }  
  }

  @Override
  public void setListEntity(List<String> listGroupsFiltered) {
    // The filtered strings are converted first, so the grid gets the same item kinds as with the
    // constructor's list. No notifyDataSetChanged is called, so the caller must refresh the grid.
    List<ItemCameraForList> list = ControlListWithAds.convertList(listGroupsFiltered, activity);
    this.setListGroups(list);
  }

  private void setListGroups(List<ItemCameraForList> listGroupsFiltered) {
    this.listGroups = listGroupsFiltered;
  }
  
  /**
   * The position is resolved against the converted group list, so ad entries count toward it.
   */
  public String clickOnitem(int position) {
    return ControlListWithAds.clickOnitem(position, listGroups);
  }
}
