/*
 * Contract for a host that supplies a Context, reports favorite mode, and shows a camera or a
 * favorite by id.
 */
package com.vs.android.cameras.comp;

import android.content.Context;

public interface CameraHolder {
	public Context getCameraContext();
	public boolean isFavoriteMode() ;
	public void showCamera(String cameraId);
	public void showFavorite(String cameraId, String labelText) ;
	
}
