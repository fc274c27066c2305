/*
 * Turns the names a grid shows into its tiles and answers taps on them. Ad tiles would go between
 * the camera tiles; no ad network is wired in this build, so every list converts one to one.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.system.SystemAction;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ControlListWithAds {

	public static List<ItemCameraForList> convertList(List<String> listNames, Activity activity) {
		return convertList(listNames, activity, false);
	}

	/**
	 * One camera tile per name, in order. disableAdditionalItemsInList keeps ad tiles out of the
	 * list (Favorites); as no ads are served, the list is the same either way.
	 */
	public static List<ItemCameraForList> convertList(List<String> listNames, Activity activity,
			boolean disableAdditionalItemsInList) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for (String name : listNames) {
			list.add(new ItemCameraForList(name));
		}
		return list;
	}

	/**
	 * One tile per camera, carrying its name and group for the two-line title.
	 */
	public static List<ItemCameraForList> convertListForAll(List<CameraDescrNameAndGroup> listCameras,
			Activity activity) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for (CameraDescrNameAndGroup cameraDescrNameAndGroup : listCameras) {
			list.add(new ItemCameraForList(cameraDescrNameAndGroup));
		}
		return list;
	}

	/**
	 * The camera name of the tapped tile, or null for a tile that is not a camera.
	 */
	public static String clickOnitem(int position, List<ItemCameraForList> listItems) {
		ItemCameraForList itemCameraForList = listItems.get(position);
		if (itemCameraForList.isCamera()) {
			return itemCameraForList.getGroupName();
		}
		return null;
	}

	/**
	 * The loading look of a tile: no image over the loading background.
	 */
	public static void initImage(SmartImageView smartImageView, Activity activity) {
		smartImageView.setImageBitmap(null);
		smartImageView.setBackgroundResource(R.drawable.cameraloading);
	}

	/**
	 * An ad tile: the app icon and the action's name; a tap on the tile runs the action.
	 */
	public static void initOblaZaAd(SmartImageView smartImageView, TextView textView,
			ItemCameraForList itemCameraForList, Activity activity) {
		final SystemAction systemAction = ((ItemCameraOblaZaAdForList) itemCameraForList).getSystemAction();
		smartImageView.setImageResource(R.drawable.icon);
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				systemAction.executeIt();
			}
		};
		smartImageView.setOnClickListener(onClickListener);
		if (textView != null) {
			textView.setText(systemAction.getName());
			textView.setOnClickListener(onClickListener);
		}
	}

}
