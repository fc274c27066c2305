/*
 * Feeds a GridView of camera-group tiles, each with a preview image and a title. Group names are
 * turned into ItemCameraForList entries by ControlListWithAds.convertList, both at construction
 * and in setListEntity. getView binds each entry as a camera entry, a library ad or a plain entry.
 * The shared busy flag, set by the scroll listener and read by getView, keeps images from loading
 * during a fling; when scrolling stops, the visible tiles are rebound.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlListWithAds;
import com.vs.android.cameras.dialogs.ControlLoadPreviewImage;
import com.vs.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.view.control.ControlCss;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterGroupsOfCamerasForSection extends BaseAdapter implements ListAdapterCameras<String> {

	/**
	 * Kept as each inflated tile's tag so recycled tiles avoid repeated findViewById calls; only
	 * text and imageView are filled by this adapter.
	 */
	static class ViewHolder {
		TextView text;
		SmartImageView imageView;
		String name;
		int position;
	}
	
	private Activity activity;
	/**
	 * Converted entries that every position in getCount, getItem, getView and clickOnitem refers
	 * to.
	 */
	private List<ItemCameraForList> listGroups;
	
	/**
	 * Group names as received, read only by getGroupsCount, so that count differs from getCount
	 * whenever convertList changes the length.
	 */
	List<String> listGroupsNames;
	/**
	 * Changed only by the scroll listener: true after a fling starts, false again on touch scroll
	 * or idle; while true, getView sets titles but starts no image loads.
	 */
	private boolean busy = false;
	private final ControlCamerasList controlCamerasList;
	
	/**
	 * The lists and controlCamerasList are ready before the listener goes in; a failure while
	 * installing it is reported through ControlBugs and leaves an adapter that works without fling
	 * handling.
	 */
	public ListAdapterGroupsOfCamerasForSection(Activity activity, List<String> listGroups, GridView gridView) {
	    this.activity=activity;
	    List<ItemCameraForList> list = ControlListWithAds.convertList(listGroups, activity);
	    setListGroups(list, listGroups);
	    controlCamerasList = ControlCamerasList.getControlCamerasList(activity);
	    
	    try {
	    	initScrollListener(gridView);
	    } catch (Exception e) {
	    	ControlBugs.sendExceptionAsEvent(e);
	    }
	}
	
	/**
	 * The listener is installed only when ControlCamerasConfiguration allows it; without it busy
	 * stays false and each bound tile loads its image. A GridView holds one scroll listener, so
	 * any earlier one is replaced.
	 */
	public void initScrollListener(GridView gridView) {
        // While the grid is flinging, image loading is skipped; when moving quickly
        // across many positions, loading the images in between does not help.
        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener(){
             @Override
             public void onScroll(AbsListView view, int firstVisibleItem,  int visibleItemCount, int totalItemCount) {
             }
             @Override
             public void onScrollStateChanged(AbsListView view, int scrollState) {
                  switch(scrollState){
                        // if the list is scrolling just on touch without fling, do not disturb it and let the image loading happen 
                        case SCROLL_STATE_TOUCH_SCROLL:
                        	// a touch that stops a fling rebinds the tiles bound while busy
                        	if(busy) {
                        		ListAdapterGroupsOfCamerasForSection.this.notifyDataSetChanged();
                        	}
                             busy=false;
                             break;
                        // on a fling, mark the adapter busy so that no new images are loaded
                        case SCROLL_STATE_FLING:
                             busy=true;
                             break;
                        // on scroll completely stopped, cancel the pending image tasks and let the visible ones load now.
                        case SCROLL_STATE_IDLE:
                        	// Only a fling causes cancelling and a rebind at idle; a plain touch
                        	// scroll leaves busy false.
                        	if(busy) {
                        		SmartImageView.cancelAllTasks();
                        		ListAdapterGroupsOfCamerasForSection.this.notifyDataSetChanged();    // rebind visible items so their images load
                        	}
                             busy=false;
                             break;
                        default:
                             break;
                  }
             }
        };
        if(ControlCamerasConfiguration.isCancelImagesWhileListFling())
        	gridView.setOnScrollListener(onScrollListener);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The view holder keeps the SmartImageView so that its pending
		// image request can be cancelled when the view is reused.
		final ViewHolder viewHolder;
		View implementationView = null;
	    if (convertView == null) {
			// if it's not recycled, initialize some attributes
			implementationView = activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item,
					null);

			viewHolder = new ViewHolder();

			// inflate the rowContainer and then feed to a view holder.
			viewHolder.text = (TextView) implementationView
					.findViewById(R.id.TextViewIdCameraItemTitle);
			viewHolder.imageView = (SmartImageView) implementationView
					.findViewById(R.id.ImageViewCameraImageId);

			// keep the holder with the view for reuse
			implementationView.setTag(viewHolder);
		} else {
			// if it's recycled, reuse its holder
			implementationView = convertView;
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
	    final SmartImageView smartImageViewCameraImage = viewHolder.imageView;
	    try{
	    	// Stops a Picasso request left on this image view by the tile's previous position, so
	    	// an old image cannot arrive on the new entry; a failure is only printed.
	    	Picasso.with(activity).cancelRequest(smartImageViewCameraImage);
    	} catch (Exception ex2) {
    		ex2.printStackTrace();
    	}
	    final TextView textViewTitle = viewHolder.text;
	    // Called on every binding before the entry kind is checked, so a reused tile starts the
	    // same whatever it showed before.
	    ControlAds.nullClickListeners(textViewTitle, smartImageViewCameraImage);
	    
		ItemCameraForList itemCamera = listGroups.get(position);
		if(itemCamera.isCamera()) {
	    	String groupName = itemCamera.getGroupName();
	    	// The group's first camera stands for the whole group; without one, this tile gets no
	    	// title and no image here.
	    	String nameCamera = controlCamerasList.getFirstCameraForGroup(groupName);
	    	if (!ConstMethods.isEmptyOrNull(nameCamera)) {
	    		CameraDescr camera = controlCamerasList.getCameraForName(nameCamera);
	    		String url = ControlGetCountryCode.getUrlAndChange(camera);
	
		    	int noOfCamerasforGroup = controlCamerasList.getNoOfCamerasforGroup(groupName);	    		
		    	// For example a group named Harbours with 5 cameras is titled "Harbours (5)".
		    	textViewTitle.setText(groupName +" (" + noOfCamerasforGroup +")");
	    		
	    		String currUrl = smartImageViewCameraImage.getIdUrlContact();
	    		if (currUrl != null && currUrl.equals(url)) {
	    		}
	    		// Prepared on every binding, fling or not; the load itself waits until busy is
	    		// false, when the idle rebind calls getView again.
	    		ControlListWithAds.initImage(smartImageViewCameraImage, activity);
			    if(!busy) {
			    	ControlLoadPreviewImage.loadImage(camera, smartImageViewCameraImage, url, busy);
			    }
	    	}
	    } else if(itemCamera.isOblaZaAd()) {
	    	ControlListWithAds.initOblaZaAd(smartImageViewCameraImage, textViewTitle, itemCamera, activity);
        } else {
        	ControlListWithAds.initImage(smartImageViewCameraImage, activity);
        	String groupName = itemCamera.getGroupName();
        	if(textViewTitle != null) 
    			textViewTitle.setText(groupName);
        }
		
		return implementationView;
	}

	/**
	 * Loads the rating image from column 5 of the document item and scales it after loading to the
	 * size ControlCss.dipToPx gives for 12.
	 */
	public void setSmartImageViewRating(final SmartImageView smartImageViewRating,
			PdaDocumentitem pdaDocument) {
		String pathRating = pdaDocument.getCol5();
		ControlSmartImageView.loadImageFromUrl(smartImageViewRating, pathRating);
		int pxScreen = ControlCss.dipToPx(12, activity);
		ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, pxScreen);
	}

	/**
	 * Column 2 is the icon path: empty or null hides the view but keeps its space, a different URL
	 * is loaded, the URL already set is not reloaded, and the view is shown either way.
	 */
	public void setSmartImageViewIcon(final SmartImageView smartImageViewIcon,
			PdaDocumentitem pdaDocument) {
		String pathIcon= pdaDocument.getCol2();
		if (!ConstMethods.isEmptyOrNull(pathIcon)) {
    		String currUrl = smartImageViewIcon.getIdUrlContact();
    		if ( currUrl != null) {
    			if(!currUrl.equals(pathIcon)) {
		    		smartImageViewIcon.setImageUrl(pathIcon);
    			}
    		}  else {
    			smartImageViewIcon.setImageUrl(pathIcon);
    		}
    		smartImageViewIcon.setVisibility(View.VISIBLE);
		} else {
			smartImageViewIcon.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void setListEntity(List<String> listGroupsFiltered) {
		List<ItemCameraForList> list = ControlListWithAds.convertList(listGroupsFiltered, activity);
		this.setListGroups(list, listGroupsFiltered);
	}
	
    private void setListGroups(List<ItemCameraForList> listGroups, List<String> listGroupNames) {
		this.listGroups=listGroups;
		this.listGroupsNames=listGroupNames;
	}
	
	public int getGroupsCount() {
		return listGroupsNames.size();
	}
	public String clickOnitem(int position) {
		return ControlListWithAds.clickOnitem(position, listGroups);
	}
}
