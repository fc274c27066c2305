/*
 * Backs a grid of single cameras, where each cell shows a camera name, a preview image and an
 * optional favorite mark. The string list handed in is converted into ItemCameraForList entries
 * once, and getView, getItem and clickOnitem all read that converted list. getView renders one of
 * three kinds of row: a camera, a library ad, or a plain titled image. A scroll listener, which is
 * attached only when configuration allows it, flips the shared busy flag so that preview downloads
 * are not started while the grid is flinging.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.control.ControlIcons;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Random;

public class ListAdapterCamerasForGroup extends BaseAdapter implements ListAdapterCameras<String>{
  private Activity activity; 
  private List<ItemCameraForList> listCameras;
  /**
   * True only between a fling starting and the grid coming to rest. The scroll listener writes it
   * and getView reads it; while it is set, cells show their placeholder and no preview load is
   * started.
   */
  private boolean busy = false;
  private CamerasLiveImageView liveImageView;

  public ListAdapterCamerasForGroup(Activity activity, List<String> listCameras, 
      CamerasLiveImageView liveImageView, GridView gridView) {
    this.activity = activity;
    // Every rendering and click decision works on this converted list, never on the raw strings.
    this.listCameras = ControlListWithAds.convertList(listCameras, activity);
    this.liveImageView = liveImageView;
    // If attaching the listener throws, the error is reported and the adapter is still built. It
    // then has no fling handling, and busy stays false.
    try {
      initScrollListener(gridView);
    } catch (Exception e) {
      ControlBugs.sendExceptionAsEvent(e);
    }
  }

  /**
   * The listener is created every time, but it is registered on the grid only when the
   * configuration flag is on.
   */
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
        // A finger drag counts as not busy, so previews keep loading during a slow scroll; only a
        // fling suppresses them.
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
          // A touch that stops a fling rebinds the cells bound while busy, so they load too.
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

    boolean bFling = ControlCamerasConfiguration.isCancelImagesWhileListFling();
    if (bFling) {
      gridView.setOnScrollListener(onScrollListener);
    }
  }

  @Override
  public int getCount() {
    return listCameras.size();
  }

  @Override
  public Object getItem(int position) {
    return listCameras.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the ID, so IDs are not stable across setListCameras.
    return position;
  }

  static class ViewHolder {
    SmartImageView imageView;
    TextView text;
    ImageView imageViewFavorites;
    int position;
    String name;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View vi = convertView;
    ViewHolder viewHolder;
    // A new cell is inflated only when there is no recycled view. A recycled view already carries
    // its ViewHolder in the tag, which avoids repeated findViewById calls.
    if (convertView == null) {
      vi = activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, null);
      viewHolder = new ViewHolder();
      viewHolder.text=(TextView) vi.findViewById(R.id.TextViewIdCameraItemTitle);
      viewHolder.imageView = (SmartImageView)vi.findViewById(R.id.ImageViewCameraImageId);
      viewHolder.imageViewFavorites=(ImageView)vi.findViewById(R.id.ImageViewCameraImageFavoriteId);
      vi.setTag(viewHolder);
      
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    SmartImageView imageView = viewHolder.imageView;
    TextView text = viewHolder.text;
    ImageView imageViewFavorites = viewHolder.imageViewFavorites;
    
    // Clears click listeners that a recycled cell may still carry from the row it showed before,
    // so this row does not inherit another row's handler.
    ControlAds.nullClickListeners(text, imageViewFavorites, imageView);
    
    ItemCameraForList itemCamera = listCameras.get(position);

    // In a camera row, getGroupName holds the camera name, which is looked up in liveImageView to
    // get the CameraDescr and its URL.
    if (itemCamera.isCamera()) {
      
    String cameraName = itemCamera.getGroupName();
    CameraDescr camera = liveImageView.getCameraForName(cameraName);
    String url = ControlGetCountryCode.getUrlAndChange(camera);
    
    String urlLoaded = imageView.getIdUrlContact();
    // The view remembers the last URL it was given. When a row is bound again with the same URL,
    // for example "u1" and "u1", the image block is skipped and the current image stays. When the
    // URL is null or differs, the cell is reset and reloaded. Title and favorite mark are set on
    // every bind.
    if(urlLoaded == null || !urlLoaded.equals(url)) {
      // Clearing the bitmap and setting the loading background stops a recycled cell from briefly
      // showing the previous camera's picture.
      imageView.setImageBitmap(null);
      imageView.setBackgroundColor(Color.parseColor("#000000"));
      imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cameraloading));

      // Because of this guard, the busy value passed on is always false.
      if(!busy) {
        ControlLoadPreviewImage.loadImage(camera, imageView, url, busy);
      }
    }
      
      if (text != null) {
        text.setText(cameraName);
      }
      
      if(imageViewFavorites!=null) {
        // The mark is shown with the favorites action icon when the camera is a favorite.
        // Otherwise it is GONE, so it takes no space.
        boolean bMarkVisible = ControlFavoriteAndTimelapseCameras.isFavorite(activity, camera);
        if(bMarkVisible) {
          imageViewFavorites.setVisibility(View.VISIBLE);
          Drawable actionDrawableFavorites = ControlIcons.getActionDrawableFavorites(activity);
          imageViewFavorites.setImageDrawable(actionDrawableFavorites);
        } else {
          imageViewFavorites.setVisibility(View.GONE);
        }
      }

    
    } else if (itemCamera.isOblaZaAd()) {
      // Ad rows are set up by the shared helper, which uses the same image and text views; a
      // recycled cell's favorite mark is hidden.
      ControlListWithAds.initOblaZaAd(imageView, text, itemCamera, activity);
      if(imageViewFavorites!=null) {
        imageViewFavorites.setVisibility(View.GONE);
      }
    } else {
      // A plain row gets the default image, shows its group name as the title and no favorite
      // mark.
      ControlListWithAds.initImage(imageView, activity);
      if(imageViewFavorites!=null) {
        imageViewFavorites.setVisibility(View.GONE);
      }
      String title = itemCamera.getGroupName();
      if (text != null) {
        text.setText(title);
      }
    }
    return vi;
  }

  
  
  /**
   * Each channel is drawn from 0 to 254, and alpha is fixed at 255, so the color is always opaque.
   */
  public static int createRandomColor() {
    Random rand = new Random();
    int r = rand.nextInt(255);
    int g = rand.nextInt(255);
    int b = rand.nextInt(255);
    int randomColor = Color.argb(255, r, g, b);
    return randomColor;
  }
  
  /**
   * The rating image comes from col5 of the item and is scaled once loaded to the pixel size of 12
   * dp on this screen.
   */
  public void setSmartImageViewRating(SmartImageView smartImageViewRating, PdaDocumentitem itemData) {
    String pathRating = itemData.getCol5();
    ControlSmartImageView.loadImageFromUrl(smartImageViewRating, pathRating);
    int pxScreen = ControlCss.dipToPx(12, activity);
    ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, pxScreen);
  }
  
  /**
   * The icon URL comes from col2 and is set only when the view holds no URL or a different one, so
   * the same icon is not reloaded; the view is shown either way. An empty or null path hides the
   * view with INVISIBLE, which keeps its space in the layout.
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
  public void setListEntity(List<String> listCamerasFiltered) {
    this.setListCameras(listCamerasFiltered);
  }

  /**
   * This replaces the list but does not call notifyDataSetChanged, so the caller must refresh the
   * grid itself.
   */
  public void setListCameras(List<String> listCamerasFiltered) {
    this.listCameras = ControlListWithAds.convertList(listCamerasFiltered, activity);
  }
  
  /**
   * The shared helper resolves the position against the converted list, so ad entries are counted
   * in the position.
   */
  public String clickOnitem(int position) {
    return ControlListWithAds.clickOnitem(position, listCameras);
  }
  
}
