package com.vs.android.cameras.forms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.core.ControlCamerasSort;
import com.vs.android.cameras.core.ControlUserCameras;
import com.vs.android.cameras.text.ConstTextCameras;

import java.util.List;

/**
 * Starts ActivityEditUserCamera from the camera screen, for a new camera or for the user camera
 * shown, and applies its result: 1 saves the form's fields, 2 deletes the camera. The change goes
 * to the user-camera file and to the catalogue lists the screens read.
 */
public class ControlEditUserCamera {

	public static final int REQUEST_EDIT_USER_CAMERA = 11;

	/**
	 * An empty form for a new camera, of type image; the form fills in the default interval.
	 */
	public static void startAddCamera(Activity activity, CamerasLiveImageView liveImageView) {
		liveImageView.setEnumCameraToEdit(null);
		Intent intent = new Intent(activity, ActivityEditUserCamera.class);
		intent.putExtra("name", "");
		intent.putExtra("city", "");
		intent.putExtra("url", "");
		intent.putExtra("source", "");
		intent.putExtra("type", "jpg");
		activity.startActivityForResult(intent, REQUEST_EDIT_USER_CAMERA);
	}

	/**
	 * The form for the camera shown. Only cameras the user entered can be edited; for any other
	 * the user is told so.
	 */
	public static void startEditCamera(Activity activity, CamerasLiveImageView liveImageView) {
		CameraDescr camera = liveImageView.getCurrentCamera();
		if (camera == null || !camera.isUser()) {
			Toast.makeText(activity, ConstTextCameras.NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE,
					Toast.LENGTH_LONG).show();
			return;
		}
		liveImageView.setEnumCameraToEdit(camera);
		Intent intent = new Intent(activity, ActivityEditUserCamera.class);
		intent.putExtra("name", camera.getName());
		intent.putExtra("city", camera.getCity());
		intent.putExtra("url", camera.getUrl());
		intent.putExtra("source", camera.getSource());
		intent.putExtra("type", camera.getType());
		if (camera.getInterval() != null) {
			intent.putExtra("interval", camera.getInterval().doubleValue());
		}
		activity.startActivityForResult(intent, REQUEST_EDIT_USER_CAMERA);
	}

	/**
	 * Applies the form's result to the camera being edited (or a new one) and stores the user
	 * cameras. Returns the name of the camera to show next: the saved one, or after a delete the
	 * first camera; null when nothing changed.
	 */
	public static String applyResult(Activity activity, CamerasLiveImageView liveImageView, int requestCode,
			int resultCode, Intent data) {
		if (requestCode != REQUEST_EDIT_USER_CAMERA || liveImageView == null) {
			return null;
		}
		CameraDescr camera = liveImageView.getEnumCameraToEdit();
		liveImageView.setEnumCameraToEdit(null);
		List<CameraDescr> listCameras = ControlCameras.getListCameras();

		boolean deleted;
		if (resultCode == 1 && data != null && data.getExtras() != null) {
			Bundle extras = data.getExtras();
			if (camera == null) {
				camera = ControlUserCameras.createUserCamera(listCameras, extras.getString("name"),
						extras.getString("city"), extras.getString("url"), extras.getString("source"),
						extras.getString("type"), extras.getDouble("interval"));
			} else {
				ControlUserCameras.setFields(camera, extras.getString("name"), extras.getString("city"),
						extras.getString("url"), extras.getString("source"), extras.getString("type"),
						extras.getDouble("interval"));
			}
			deleted = false;
		} else if (resultCode == 2 && camera != null) {
			deleted = true;
		} else {
			return null;
		}

		// The catalogue and the two lists built from it (they leave out web-page cameras) take the
		// change, and their indexes are rebuilt.
		updateList(listCameras, camera, !deleted);
		ControlUserCameras.save(activity);
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(activity);
		updateList(controlCamerasList.values(), camera, !deleted && !camera.isHtml());
		controlCamerasList.initData();
		updateList(liveImageView.values(), camera, !deleted && !camera.isHtml());
		liveImageView.initData();

		if (!deleted && !camera.isHtml()) {
			return camera.getName();
		}
		List<CameraDescr> values = liveImageView.values();
		return values.isEmpty() ? null : values.get(0).getName();
	}

	/**
	 * Takes the camera out of the list and, when it is to be kept, puts it back in city order.
	 */
	private static void updateList(List<CameraDescr> list, CameraDescr camera, boolean keep) {
		list.remove(camera);
		if (keep) {
			list.add(camera);
			ControlCamerasSort.sortList(list);
		}
	}
}
