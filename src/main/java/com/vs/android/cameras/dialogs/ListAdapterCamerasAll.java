/*
 * Grid adapter for the all-cameras dialog. ControlListWithAds turns the incoming
 * CameraDescrNameAndGroup list into ItemCameraForList rows, and getView draws each row according
 * to its kind. An optional scroll listener sets a busy flag during flings so that getView skips
 * preview downloads, and it rebinds the grid once scrolling stops. The search filter replaces rows
 * through setListEntity and must call notifyDataSetChanged afterwards.
 */
package com.vs.android.cameras.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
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
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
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

public class ListAdapterCamerasAll extends BaseAdapter implements
		ListAdapterCameras<CameraDescrNameAndGroup> {

	/**
	 * True only while the grid is flinging. getView reads it to decide whether to start a preview
	 * download.
	 */
	private boolean busy = false;
	private Activity activity;
	/**
	 * The converted rows. Positions passed to getView and clickOnitem index this list, not the
	 * source list.
	 */
	private List<ItemCameraForList> listCameras;
	private CamerasLiveImageView liveImageView;

	public ListAdapterCamerasAll(Activity activity,
			List<CameraDescrNameAndGroup> listCameras,
			CamerasLiveImageView liveImageView, GridView gridView) {
		this.activity = activity;
		this.listCameras = ControlListWithAds.convertListForAll(listCameras, activity);
		this.liveImageView = liveImageView;
		try{
		// If attaching the listener fails, the error is reported and the adapter is still built.
		initScrollListener(gridView);
		}
		catch(Exception e){
			ControlBugs.sendExceptionAsEvent(e);
		}
	}


	public void initScrollListener (GridView gridView) {
		AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// When a fling ends, pending image tasks are cancelled and the grid is asked
					// to rebind, so the rows skipped during the fling can load.
					if (busy) {
						SmartImageView.cancelAllTasks();
						ListAdapterCamerasAll.this.notifyDataSetChanged();
					}
					busy = false;
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					// A finger-driven scroll does not count as busy, so previews keep loading
					// while the user drags; a touch that stops a fling rebinds the rows it skipped.
					if (busy) {
						ListAdapterCamerasAll.this.notifyDataSetChanged();
					}
					busy = false;
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					busy = true;
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		};

		// The listener is attached only when the configuration enables it. Otherwise busy stays
		// false and previews always load.
		if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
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
		// The row position serves as the id, so ids change whenever the list is filtered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder;

		// Inflation and view lookup happen only for new rows. Recycled rows reuse the holder
		// stored in their tag.
		if (row == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			row = inflater.inflate(R.layout.cam_layout_camera_item, parent,
					false);

			holder = new ViewHolder();
			holder.text = (TextView) row
					.findViewById(R.id.TextViewIdCameraItemTitle);
			setAllSpecificTextSize(holder);
			holder.imageView = (SmartImageView) row
					.findViewById(R.id.ImageViewCameraImageId);
			holder.imageViewFavorites = (ImageView) row
					.findViewById(R.id.ImageViewCameraImageFavoriteId);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		final SmartImageView smartImageViewCameraImage = holder.imageView;
		final TextView textViewTitle = holder.text;
		final ImageView imageViewCameraImageFavorite = holder.imageViewFavorites;
		// Clears click listeners that a recycled row may still carry from the item it showed
		// before.
		ControlAds.nullClickListeners(textViewTitle,
				imageViewCameraImageFavorite, smartImageViewCameraImage);

		final ItemCameraForList itemCameraForList = listCameras.get(position);
		if (itemCameraForList.isCamera()) {
			String cameraName = itemCameraForList.getGroupName();
			final CameraDescr cameraForName = liveImageView
					.getCameraForName(cameraName);
			String url = ControlGetCountryCode.getUrlAndChange(cameraForName);
			String tag = smartImageViewCameraImage.getIdUrlContact();
			// When the image view already records this camera's url, the image is left as it is;
			// the title and favorite marker are set on every bind.
			if (tag != null && tag.equals(url)){
				//already loaded
			}
			else{
				// Drops the old bitmap and paints black before the loading drawable goes on.
				smartImageViewCameraImage.setImageBitmap(null);
				smartImageViewCameraImage.setBackgroundColor(Color.parseColor("#000000"));
			initImageNew(smartImageViewCameraImage);
			
			// Inside this check busy is false, so the busy argument passed on is always false.
			if (!busy) {
				ControlLoadPreviewImage.loadImage(cameraForName,
						smartImageViewCameraImage, url, busy);
			}
			}

			if (textViewTitle != null) {
				textViewTitle.setText(cameraName);
				CameraDescrNameAndGroup cameraDescrNameAndGroup = itemCameraForList.getCameraDescrNameAndGroup();
				if (cameraDescrNameAndGroup != null){
					// When the row comes from a source entry, its title becomes the name and the
					// group on two lines, replacing the plain name.
					textViewTitle.setText(cameraDescrNameAndGroup.getName() +
							ConstMethods.getNEW_LINE() + cameraDescrNameAndGroup.getGroup());
				}
			}
			if (imageViewCameraImageFavorite != null) {
				boolean isFavorite = ControlFavoriteAndTimelapseCameras
						.isFavorite(activity, cameraForName);
				if (isFavorite) {
					imageViewCameraImageFavorite.setVisibility(View.VISIBLE);
					Drawable actionDrawableFavorites = ControlIcons
							.getActionDrawableFavorites(activity);
					imageViewCameraImageFavorite
							.setImageDrawable(actionDrawableFavorites);
				} else {
					// GONE rather than INVISIBLE, so non-favorites take up no space for the
					// marker.
					imageViewCameraImageFavorite.setVisibility(View.GONE);
				}
			}
		} else if (itemCameraForList.isOblaZaAd()) {
			// Ad rows are drawn by ControlListWithAds; a recycled row's favorite marker is hidden.
			ControlListWithAds.initOblaZaAd(smartImageViewCameraImage, textViewTitle,
					itemCameraForList,activity);
			if (imageViewCameraImageFavorite != null) {
				imageViewCameraImageFavorite.setVisibility(View.GONE);
			}
		} else {
			// Any other kind gets a default image, its name as the title and no favorite marker.
			ControlListWithAds.initImage(smartImageViewCameraImage, activity);
			if (imageViewCameraImageFavorite != null) {
				imageViewCameraImageFavorite.setVisibility(View.GONE);
			}
			String name = itemCameraForList.getGroupName();
			if (textViewTitle != null) {
				textViewTitle.setText(name);
			}
		}

		return row;
	}
	
	/**
	 * View.setBackground exists only from API 16. On older devices the NoSuchMethodError is caught
	 * and the background stays black.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void initImageNew(SmartImageView smartImageViewCameraImage) {
		try{
	        smartImageViewCameraImage.setBackground(activity.getResources().getDrawable(R.drawable.cameraloading));
		}
		catch (Resources.NotFoundException e){
			e.printStackTrace();
		}    
		catch (NoSuchMethodError e){
			e.printStackTrace();
		}    
	}

	public void setAllSpecificTextSize(ViewHolder holder) {
		if (holder.text != null) {
			// getDimension returns pixels, which is why the size is applied with the pixel unit.
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity
					.getResources().getDimension(R.dimen.textfontsize8sp));
		}
	}

	/**
	 * nextInt(255) gives 0 to 254 per channel, so a channel never reaches 255; alpha is always
	 * fully opaque.
	 */
	public static int createRandomColor() {
		Random rand = new Random();
		int r = rand.nextInt(255);
		int g = rand.nextInt(255);
		int b = rand.nextInt(255);
		int randomColor = Color.argb(255, r, g, b);
		return randomColor;
	}

	public void setSmartImageViewRating(SmartImageView smartImage,
			PdaDocumentitem pdaDocumentitem) {
		// The rating image url comes from col5 and is scaled after loading to 12 dp converted to
		// pixels.
		String pathRating = pdaDocumentitem.getCol5();
		ControlSmartImageView.loadImageFromUrl(smartImage, pathRating);
		int pxScreen = ControlCss.dipToPx(12, activity);
		ControlSmartImageView.scaleImageAfterLoading(smartImage, pxScreen);
	}

	public void setSmartImageViewIcon(SmartImageView smartImage,
			PdaDocumentitem pdaDocumentitem) {
		String pathIcon;
		pathIcon = pdaDocumentitem.getCol2();
		// The icon url comes from col2 and is reloaded only when the view records a different url;
		// the view is shown either way. An empty path hides the view but keeps its space.
		if (!ConstMethods.isEmptyOrNull(pathIcon)) {
			String tag = smartImage.getIdUrlContact();
			if (tag != null) {
				if (!tag.equals(pathIcon)) {
					smartImage.setImageUrl(pathIcon);
				}
			} else {
				smartImage.setImageUrl(pathIcon);
			}
			smartImage.setVisibility(View.VISIBLE);
		} else {
			smartImage.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void setListEntity(List<CameraDescrNameAndGroup> listCamerasFiltered) {
		setListCameras(listCamerasFiltered);
	}

	/**
	 * Converts the rows again but does not notify; the caller must call notifyDataSetChanged.
	 */
	public void setListCameras(List<CameraDescrNameAndGroup> listCameras) {
		this.listCameras = ControlListWithAds.convertListForAll(listCameras, activity);
	}
	
	public String clickOnitem(int positionReleased) {
		// positionReleased indexes the converted rows, which may differ from the source list.
		return ControlListWithAds.clickOnitem(positionReleased, listCameras);
	}

	/**
	 * A per-row cache of child views, kept in the row's tag.
	 */
	static class ViewHolder {
		int position;
		String name;
		SmartImageView imageView;
		TextView text;
		ImageView imageViewFavorites;
	}
	
	public List<ItemCameraForList> getListCameras() {
		return listCameras;
	}
}
