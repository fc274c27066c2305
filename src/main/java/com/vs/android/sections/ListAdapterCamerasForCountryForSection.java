/*
 * Binds each grid position to a camera tile or an extra item. Camera names are turned into
 * ItemCameraForList entries by ControlListWithAds.convertList, and getView renders each entry
 * either as a camera (name, preview, favorite mark) or as an ad. A scroll listener shares the busy
 * flag with getView, so no previews are requested while the grid flings and they are requested
 * again once it settles. setListCameras replaces both lists without notifying the grid.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.vs.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.control.ControlIcons;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Random;

public class ListAdapterCamerasForCountryForSection extends BaseAdapter implements ListAdapterCameras<String> {

    private Activity activity;

    /**
     * Raw camera names; getCamerasCount reports their number while getCount reports the converted
     * list, which may hold additional items, so the two can differ.
     */
    private List<String> listCamerasNames;
    /**
     * Entries actually shown, indexed by grid position; every position-based method reads this
     * list.
     */
    private List<ItemCameraForList> listCameras;

    private final ControlCamerasList controlCamerasList;

    /**
     * True from a fling until the next idle or touch-scroll state; it is only set by the scroll
     * listener, so without that listener it stays false and preview loading is always requested.
     */
    private boolean busy = false;

    /**
     * Passed to every convertList call so rebuilt lists follow the same rule as the first one.
     */
    private final boolean disableaditionalitemsinlist;

    public ListAdapterCamerasForCountryForSection(Activity activity, List<String> objects,
	    GridView listView, boolean disableaditionalitemsinlist) {
	this.activity = activity;
	this.disableaditionalitemsinlist = disableaditionalitemsinlist;
	this.listCamerasNames = objects;

	listCameras =
		ControlListWithAds.convertList(objects, activity,
			disableaditionalitemsinlist);

	controlCamerasList = ControlCamerasList.getControlCamerasList(activity);

	// A failure while attaching the listener is reported through ControlBugs instead of aborting
	// construction; busy then simply stays false.
	try {
	    initScrollListener(listView);
	} catch (Exception e) {
	    ControlBugs.sendExceptionAsEvent(e);
	}
    }

    public void initScrollListener(GridView listView) {

	// Skips preview loading while the grid is flinging
	AbsListView.OnScrollListener onScroll = new AbsListView.OnScrollListener() {

	    @Override
	    public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Idle after a fling cancels all pending SmartImageView tasks and calls
		// notifyDataSetChanged, so the rows now on screen are rebound and request their previews;
		// a slow touch drag clears busy so loading goes on.
		switch (scrollState) {

		case AbsListView.OnScrollListener.SCROLL_STATE_FLING: {
		    busy = true;

		    break;
		}
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
		    if (busy) {
			SmartImageView.cancelAllTasks();
			notifyDataSetChanged();
		    }

		    busy = false;

		    break;
		}
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
		    // a touch that stops a fling rebinds the rows bound while busy
		    if (busy) {
			notifyDataSetChanged();
		    }
		    busy = false;
		    break;
		}

		default:
		    break;
		}

	    }

	    @Override
	    public void onScroll(AbsListView view, int firstVisibleItem,
		    int visibleItemCount, int totalItemCount) {
	    }
	};

	if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
	    listView.setOnScrollListener(onScroll);
	}

    }

    public int getCamerasCount() {
	return listCamerasNames.size();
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
	// Position serves as id, so ids change whenever the list is rebuilt.
	return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

	View wrapper = null;
	ViewHolder holder = null;

	// Recycled rows reuse the ViewHolder kept in their tag instead of repeating findViewById; new
	// rows are inflated without a parent because the grid attaches them itself.
	if (convertView == null) {

	    LayoutInflater vi = activity.getLayoutInflater();

	    wrapper =
		    vi.inflate(R.layout.cam_layout_camera_item,
			    null);
	    holder = new ViewHolder();
	    holder.text =
		    (TextView) wrapper.findViewById(R.id.TextViewIdCameraItemTitle);
	    holder.imageView =
		    (SmartImageView) wrapper
			    .findViewById(R.id.ImageViewCameraImageId);
	    holder.imageViewFavorites =
		    (ImageView) wrapper
			    .findViewById(R.id.ImageViewCameraImageFavoriteId);

	    wrapper.setTag(holder);
	} else {
	    wrapper = convertView;
	    holder = (ViewHolder) wrapper.getTag();
	}

	SmartImageView smartImageViewCameraImage = holder.imageView;
	TextView cameratextView = holder.text;
	ImageView imageViewCameraImageFavorites = holder.imageViewFavorites;

	try {
	    // Picasso cancelRequest drops any pending load into this recycled preview view so a late
	    // result from an earlier binding cannot land here; failures are only printed.
	    Picasso.with(activity).cancelRequest(smartImageViewCameraImage);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// Runs on every bind, before the entry kind is known, because a recycled row may have shown
	// either an ad or a camera.
	ControlAds.nullClickListeners(cameratextView, imageViewCameraImageFavorites,
		smartImageViewCameraImage);

	ItemCameraForList itemCamera = listCameras.get(position);

	if (itemCamera.isCamera()) {

	    String cameraname = itemCamera.getGroupName();
	    CameraDescr cameraForName =
		    controlCamerasList.getCameraForName(cameraname);

	    String url = ControlGetCountryCode.getUrlAndChange(cameraForName);

	    String urlContact = smartImageViewCameraImage.getIdUrlContact();

	    boolean load = false;
	    if (urlContact != null) {
		if (urlContact.equals(url)) {
		    load = false;
		}
	    }

	    // Clears the previous bitmap and shows the loading drawable so a recycled row never shows
	    // another camera's preview while the new one loads.
	    smartImageViewCameraImage.setImageBitmap(null);
	    smartImageViewCameraImage.setBackgroundColor(Color.parseColor("#000000"));

	    smartImageViewCameraImage.setBackgroundDrawable(activity.getResources().getDrawable(
		    R.drawable.cameraloading));

	    // While flinging no load starts; the row keeps the loading drawable until the idle refresh
	    // binds it again.
	    if (!busy) {

		ControlLoadPreviewImage.loadImage(cameraForName, smartImageViewCameraImage, url,
			busy);

	    }

	    if (cameratextView != null) {

		cameratextView.setText(cameraname);
	    }

	    // Non-favorites use GONE so the mark takes no space.
	    if (imageViewCameraImageFavorites != null) {

		boolean isFavorite = ControlFavoriteAndTimelapseCameras
			.isFavorite(activity, cameraForName);

		if (isFavorite) {

		    imageViewCameraImageFavorites.setVisibility(View.VISIBLE);
		    Drawable drawable =
			    ControlIcons.getActionDrawableFavorites(activity);

		    imageViewCameraImageFavorites.setImageDrawable(drawable);

		} else {
		    imageViewCameraImageFavorites.setVisibility(View.GONE);
		}
	    }

	} else // AD
	{

	    // a recycled row may still show a camera's favorite mark
	    if (imageViewCameraImageFavorites != null) {
		imageViewCameraImageFavorites.setVisibility(View.GONE);
	    }

	    // OblaZa ads are set up entirely by ControlListWithAds; other ad entries get an image from
	    // initImage and their group name as title.
	    if (itemCamera.isOblaZaAd()) {

		ControlListWithAds.initOblaZaAd(smartImageViewCameraImage, cameratextView,
			itemCamera, activity);

	    } else {

		ControlListWithAds.initImage(smartImageViewCameraImage, activity);

		String title = itemCamera.getGroupName();
		if (cameratextView != null) {
		    cameratextView.setText(title);
		}

	    }

	}

	return wrapper;
    }

    /**
     * Opaque color; each channel comes from nextInt(255), so 0 to 254, e.g. r=10, g=200, b=30
     * gives argb(255,10,200,30) = 0xFF0AC81E.
     */
    public static int createRandomColor() {
	Random rnd = new Random();
	int c;
	int r = rnd.nextInt(255);
	int g = rnd.nextInt(255);
	int b = rnd.nextInt(255);

	c = Color.argb(255, r, g, b);

	return c;

    }

    /**
     * Loads the image at item column 5 and scales it after loading to 12 dip converted to pixels.
     */
    public void setSmartImageViewRating(SmartImageView smartImageView,
	    PdaDocumentitem item) {

	String path = item.getCol5();

	ControlSmartImageView.loadImageFromUrl(smartImageView, path);

	int sizedip = 12;
	int size = ControlCss.dipToPx(sizedip, activity);

	ControlSmartImageView.scaleImageAfterLoading(smartImageView, size);

    }

    /**
     * Column 2 holds the icon URL; empty or null hides the view with INVISIBLE, keeping its space.
     */
    public void setSmartImageViewIcon(SmartImageView smartImageView,
	    PdaDocumentitem item) {

	String path = item.getCol2();

	if (!ConstMethods.isEmptyOrNull(path)) {
	    String urlContact = smartImageView.getIdUrlContact();

	    // Reloads only when the view has no URL yet or a different one; the view is shown either
	    // way.
	    if (urlContact != null) {
		if (!urlContact.equals(path)) {
		    smartImageView.setImageUrl(path);
		}
	    } else {
		smartImageView.setImageUrl(path);
	    }
	    smartImageView.setVisibility(View.VISIBLE);
	} else {
	    smartImageView.setVisibility(View.INVISIBLE);
	}

    }

    static class ViewHolder {
	SmartImageView imageView;
	String name;
	int position;
	TextView text;
	ImageView imageViewFavorites;
    }

    @Override
    public void setListEntity(List<String> listCamerasNames) {
	setListCameras(listCamerasNames);
    }

    /**
     * Uses the constructor's flag; callers must call notifyDataSetChanged afterwards.
     */
    public void setListCameras(List<String> listCamerasNames) {
	listCameras =
		ControlListWithAds.convertList(listCamerasNames, activity,
			disableaditionalitemsinlist);
	this.listCamerasNames = listCamerasNames;
    }

    /**
     * Position is a grid position that counts additional items, so the converted list is passed,
     * not the names.
     */
    public String clickOnitem(int position) {
	return ControlListWithAds.clickOnitem(position,
		listCameras);
    }

}
