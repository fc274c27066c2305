/*
 * Feeds a GridView of country tiles, each with a preview image and a title. The constructor and
 * setListEntity turn country names into ItemCameraForList entries through
 * ControlListWithAds.convertList. getView then binds each entry as a camera entry, a library ad or
 * a plain entry. The scroll listener and getView share the busy flag, so no images load during a
 * fling and the visible tiles are rebound once scrolling stops.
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

public class ListAdapterCountriesOfCamerasForSection extends BaseAdapter implements ListAdapterCameras<String> {

	/**
	 * Stored as the tag of each inflated tile so recycled tiles skip the findViewById lookups;
	 * this adapter fills only text and imageView.
	 */
	static class ViewHolder {
		TextView text;
		SmartImageView imageView;
		String name;
		int position;
	}
	
	private Activity activity;
	/**
	 * Converted entries behind getCount, getItem, getView and clickOnitem; every position refers
	 * to this list.
	 */
	private List<ItemCameraForList> listCountries;
	
	/**
	 * Raw names as passed in, used only by getCountriesCount, so that count differs from getCount
	 * whenever convertList returns a list of another length.
	 */
	List<String> listCountriesNames;
	/**
	 * Set only by the scroll listener: true from a fling until the next idle or touch-scroll
	 * state; while true, getView sets titles but starts no image loads.
	 */
	private boolean busy = false;
	private final ControlCamerasList controlCamerasList;
	
	/**
	 * The lists are set before the listener is installed; if installing it throws, the error goes
	 * to ControlBugs and the adapter still works without fling handling, with busy left false.
	 */
	public ListAdapterCountriesOfCamerasForSection(Activity activity, List<String> listCountries, GridView gridView) {
	    this.activity=activity;
	    List<ItemCameraForList> list = ControlListWithAds.convertList(listCountries, activity);
	    setListCountries(list, listCountries);
	    controlCamerasList = ControlCamerasList.getControlCamerasList(activity);
	    
	    try {
	    	initScrollListener(gridView);
	    } catch (Exception e) {
	    	ControlBugs.sendExceptionAsEvent(e);
	    }
	}
	
	/**
	 * Installs the listener only when ControlCamerasConfiguration allows it; otherwise busy never
	 * changes and every bound tile loads its image. A GridView keeps one scroll listener, so this
	 * replaces any set earlier.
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
                        		ListAdapterCountriesOfCamerasForSection.this.notifyDataSetChanged();
                        	}
                             busy=false;
                             break;
                        // on a fling, mark the adapter busy so that no new images are loaded
                        case SCROLL_STATE_FLING:
                             busy=true;
                             break;
                        // on scroll completely stopped, cancel the pending image tasks and let the visible ones load now.
                        case SCROLL_STATE_IDLE:
                        	// A touch scroll that never became a fling leaves busy false, so
                        	// reaching idle then cancels nothing and rebinds nothing.
                        	if(busy) {
                        		SmartImageView.cancelAllTasks();
                        		ListAdapterCountriesOfCamerasForSection.this.notifyDataSetChanged();    // rebind visible items so their images load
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
		return listCountries.size();
	}

	@Override
	public Object getItem(int position) {
		return listCountries.get(position);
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
	    	// Stops any Picasso request still aimed at this image view from the tile's previous
	    	// position, so a late result cannot land on the new entry; a failure is only printed
	    	// and binding goes on.
	    	Picasso.with(activity).cancelRequest(smartImageViewCameraImage);
    	} catch (Exception ex2) {
    		ex2.printStackTrace();
    	}
	    final TextView textViewTitle = viewHolder.text;
	    // Runs on every binding before the entry kind is checked, so a reused tile starts the same
	    // whatever kind of entry it showed before.
	    ControlAds.nullClickListeners(textViewTitle, smartImageViewCameraImage);
	    
		ItemCameraForList itemCamera = listCountries.get(position);
		if(itemCamera.isCamera()) {
	    	String country = itemCamera.getGroupName();
	    	// The country's first camera stands for the whole country; when there is none, neither
	    	// title nor image is set here.
	    	String nameCamera = controlCamerasList.getFirstCameraForCountry(country);
	    	if (!ConstMethods.isEmptyOrNull(nameCamera)) {
	    		CameraDescr camera = controlCamerasList.getCameraForName(nameCamera);
	    		String url = ControlGetCountryCode.getUrlAndChange(camera);
	
		    	int noOfCamerasforCountry = controlCamerasList.getNoOfCamerasforCountry(country);	    		
		    	// For example a country named Italy with 12 cameras is shown as "Italy (12)".
		    	textViewTitle.setText(country +" (" + noOfCamerasforCountry +")");
	    		
	    		String currUrl = smartImageViewCameraImage.getIdUrlContact();
	    		if (currUrl != null && currUrl.equals(url)) {
	    		}
	    		// Prepared on every binding, even during a fling; the load below waits until busy
	    		// is false, when the idle rebind calls getView again.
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
	 * Uses column 2 as icon path: empty or null hides the view but keeps its space, a new URL is
	 * loaded, a URL equal to the current one is not reloaded, and the view is shown either way.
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
	public void setListEntity(List<String> listCountriesFiltered) {
		List<ItemCameraForList> list = ControlListWithAds.convertList(listCountriesFiltered, activity);
		this.setListCountries(list, listCountriesFiltered);
	}
	
    private void setListCountries(List<ItemCameraForList> listCountries, List<String> listCountriesNames) {
		this.listCountries=listCountries;
		this.listCountriesNames=listCountriesNames;
	}
	
	public int getCountriesCount() {
		return listCountriesNames.size();
	}
	public String clickOnitem(int position) {
		return ControlListWithAds.clickOnitem(position, listCountries);
	}
}
