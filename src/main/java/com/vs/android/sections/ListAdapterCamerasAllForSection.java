/*
 * Turns a list of camera name/group entries into grid cells. The constructor and setListCameras
 * convert the names into ItemCameraForList display entries through ControlListWithAds and keep
 * both lists. getCount, getItem, getView and clicks use the display list, while getCamerasCount
 * uses the raw names. getView recycles cells through ViewHolder and fills each one as a camera
 * preview with a title and favorite mark, a OblaZa ad, or a plain item. An optional scroll listener
 * sets busy during flings so previews are skipped, then cancels pending image tasks and rebinds
 * once scrolling stops.
 */
package com.vs.android.sections;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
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
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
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

public class ListAdapterCamerasAllForSection extends BaseAdapter implements ListAdapterCameras<CameraDescrNameAndGroup> {

    // true while the grid is flinging; preview images are not loaded then
    private boolean busy = false;

    private Activity activity;
    /**
     * Display entries built from listCamerasNames. Grid positions index this list, so they can
     * differ from positions in the name list when non-camera entries are mixed in.
     */
    private List<ItemCameraForList> listCameras;
    private List<CameraDescrNameAndGroup> listCamerasNames;
    /**
     * Looked up once from the activity and used in getView to resolve each cell's name to a
     * CameraDescr.
     */
    private final ControlCamerasList controlCamerasList;


    public ListAdapterCamerasAllForSection(Activity activity, List<CameraDescrNameAndGroup> listCameras, GridView gridView) {
        this.activity = activity;
        this.listCameras = ControlListWithAds.convertListForAll(listCameras, activity);
        this.listCamerasNames = listCameras;
        controlCamerasList = ControlCamerasList.getControlCamerasList(activity);

        // A failure while installing the scroll listener is reported and swallowed; the adapter
        // still works, only without skipping images during flings.
        try {
            initScrollListener(gridView);
        } catch (Exception e) {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }

    public void initScrollListener(GridView gridView) {
        final AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Only on the way out of a fling: pending SmartImageView tasks are
                        // dropped, and notifyDataSetChanged makes the grid rebind its visible
                        // cells so previews skipped while busy get requested.
                        if (busy) {
                            SmartImageView.cancelAllTasks();
                            notifyDataSetChanged();
                        }
                        busy = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // A finger-driven scroll does not count as busy, so images keep loading
                        // while dragging; only flings suppress them. A touch that stops a fling
                        // rebinds the cells bound while busy, so they load too.
                        if (busy) {
                            notifyDataSetChanged();
                        }
                        busy = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        busy = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
        // The listener is installed only when configuration enables it. Otherwise busy stays false
        // and every bind loads its preview.
        if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
            gridView.setOnScrollListener(onScrollListener);
        }
    }

    public int getCamerasCount() {
        // The number of name entries, which excludes any extra display entries in listCameras.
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
        // Ids are simply positions, so they are not stable across list replacements.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        ViewHolder viewHolder;
        // A new cell is inflated and its views are cached in a ViewHolder stored as the tag. A
        // recycled cell reuses that holder, so every convertView must come from this adapter's
        // layout.
        if (convertView == null) {
            view = activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) view.findViewById(R.id.TextViewIdCameraItemTitle);
            setAllSpecificTextSize(viewHolder);
            viewHolder.imageView = (SmartImageView) view.findViewById(R.id.ImageViewCameraImageId);
            viewHolder.imageViewFavorites = (ImageView) view.findViewById(R.id.ImageViewCameraImageFavoriteId);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SmartImageView smartImageViewCameraImage = viewHolder.imageView;


        try {
            // Cancels any Picasso request still aimed at this recycled image view, so an image
            // requested for a previous position cannot land in a cell that now shows another
            // camera.
            Picasso.with(activity).cancelRequest(smartImageViewCameraImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ---------------------------------------------------------
        TextView textViewTitle = viewHolder.text;
        ImageView imageViewCameraImageFavorite = viewHolder.imageViewFavorites;

        // Removes click listeners that an earlier binding of these reused views may have left
        // behind, before the cell is refilled.
        ControlAds.nullClickListeners(textViewTitle, imageViewCameraImageFavorite, smartImageViewCameraImage);
        // -------------------------------------------------------

        ItemCameraForList itemCameraForList = listCameras.get(position);
        if (itemCameraForList.isCamera()) {
            // For camera entries the group-name field holds the camera name, which is used both
            // for the lookup and as the default title.
            String cameraName = itemCameraForList.getGroupName();
            CameraDescr cameraForName = controlCamerasList.getCameraForName(cameraName);


            String url = ControlGetCountryCode.getUrlAndChange(cameraForName);
            String idUrlContact = smartImageViewCameraImage.getIdUrlContact();
            if (idUrlContact != null && idUrlContact.equals(url)) {
            }
            // Wipes the previous bitmap, paints the background black and then sets the loading
            // drawable, so a recycled cell never shows the old camera's image while the new
            // preview loads.
            smartImageViewCameraImage.setImageBitmap(null);
            smartImageViewCameraImage.setBackgroundColor(Color.parseColor("#000000"));
            initImageNew(smartImageViewCameraImage);

            // During a fling no preview is requested; the cell keeps the loading drawable until
            // the idle rebind loads it.
            if (!busy) {
                ControlLoadPreviewImage.loadImage(cameraForName, smartImageViewCameraImage, url, busy);
            }

            if (textViewTitle != null) {
                textViewTitle.setText(cameraName);
                CameraDescrNameAndGroup cameraDescrNameAndGroup = itemCameraForList.getCameraDescrNameAndGroup();
                if (cameraDescrNameAndGroup != null) {
                    // When the entry carries a name/group pair, the title becomes the name, a line
                    // break, then the group (for example "Harbour" over "Split"), replacing the
                    // plain name set just above.
                    textViewTitle.setText(cameraDescrNameAndGroup.getName() + ConstMethods.getNEW_LINE() + cameraDescrNameAndGroup.getGroup());
                }
            }
            if (imageViewCameraImageFavorite != null) {
                // Favorite state is read on every bind, so a grid invalidation is enough to show
                // changes.
                boolean isFavorite = ControlFavoriteAndTimelapseCameras.isFavorite(activity, cameraForName);
                if (isFavorite) {
                    imageViewCameraImageFavorite.setVisibility(View.VISIBLE);
                    Drawable dr = ControlIcons.getActionDrawableFavorites(activity);
                    imageViewCameraImageFavorite.setImageDrawable(dr);
                } else {
                    imageViewCameraImageFavorite.setVisibility(View.GONE);
                }
            }

        } else if (itemCameraForList.isOblaZaAd()) {
            ControlListWithAds.initOblaZaAd(smartImageViewCameraImage, textViewTitle, itemCameraForList, activity);
            if (imageViewCameraImageFavorite != null) {
                imageViewCameraImageFavorite.setVisibility(View.GONE);
            }
        } else {
            // Entries that are neither cameras nor OblaZa ads get the default image, their group
            // name as the title and no favorite mark.
            ControlListWithAds.initImage(smartImageViewCameraImage, activity);
            if (imageViewCameraImageFavorite != null) {
                imageViewCameraImageFavorite.setVisibility(View.GONE);
            }
            String name = itemCameraForList.getGroupName();
            if (textViewTitle != null) {
                textViewTitle.setText(name);
            }
        }

        return view;
    }

    @TargetApi(16)
    private void initImageNew(SmartImageView smartImageViewCameraImage) {
        try {
            // setBackground exists only from API 16. On older devices the resulting
            // NoSuchMethodError is caught, so the cell simply lacks the loading background.
            smartImageViewCameraImage.setBackground(activity.getResources().getDrawable(R.drawable.cameraloading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    public void setAllSpecificTextSize(ViewHolder viewHolder) {
        if (viewHolder.text != null) {
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.textfontsize8sp));
        }
    }

    public static int createRandomColor() {
        Random rand = new Random();
        // nextInt(255) yields 0 to 254, so each channel tops out at 254. The alpha is fixed at
        // 255, so every colour is fully opaque.
        int r = rand.nextInt(255);
        int g = rand.nextInt(255);
        int b = rand.nextInt(255);

        int randomColor = Color.argb(255, r, g, b);
        return randomColor;
    }

    /**
     * Holds the views found once per inflated cell, so rebinding a recycled cell needs no
     * findViewById calls.
     */
    static class ViewHolder {
        TextView text;
        SmartImageView imageView;
        String name;
        int position;
        ImageView imageViewFavorites;
    }

    public void setSmartImageViewRating(SmartImageView smartImageViewRating, PdaDocumentitem pdaDocument) {
        // Column 5 of the document holds the rating image path. After loading, the image is scaled
        // to the pixel size that ControlCss.dipToPx returns for 12.
        String pathRating = pdaDocument.getCol5();
        ControlSmartImageView.loadImageFromUrl(smartImageViewRating, pathRating);
        int size12 = ControlCss.dipToPx(12, activity);
        ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, size12);
    }

    public void setSmartImageViewIcon(SmartImageView smartImageViewIcon, PdaDocumentitem pdaDocument) {
        String pathIcon = pdaDocument.getCol2();
        // An empty or null path hides the icon with INVISIBLE, so the cell keeps the icon's space
        // in the layout.
        if (!ConstMethods.isEmptyOrNull(pathIcon)) {
            // the icon is only reloaded when the view does not already show this url, and is
            // shown either way
            boolean setIcon = true;
            final String idUrlContact = smartImageViewIcon.getIdUrlContact();
            if (idUrlContact != null) {
                if (idUrlContact.equals(pathIcon)) {
                    setIcon = false;
                }
            }
            if (setIcon) {
                smartImageViewIcon.setImageUrl(pathIcon);
            }
            smartImageViewIcon.setVisibility(View.VISIBLE);
        } else {
            smartImageViewIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setListEntity(List<CameraDescrNameAndGroup> listEntity) {
        // The interface entry point; it behaves exactly like setListCameras.
        setListCameras(listEntity);
    }

    public void setListCameras(List<CameraDescrNameAndGroup> listCameras) {
        // Both lists are replaced together so counts and positions stay consistent. No
        // notifyDataSetChanged is called here, so the grid shows the new list only once something
        // requests a rebind.
        listCamerasNames = listCameras;
        this.listCameras = ControlListWithAds.convertListForAll(listCameras, activity);
    }

    public String clickOnitem(int position) {
        // The position indexes the display list, matching the grid positions passed in by the
        // click listeners.
        return ControlListWithAds.clickOnitem(position, listCameras);
    }

    public List<ItemCameraForList> getListCameras() {
        // Returns the adapter's own display list rather than a copy.
        return listCameras;
    }

}
