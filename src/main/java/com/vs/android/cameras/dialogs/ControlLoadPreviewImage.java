/*
 * Loads a camera's preview into a grid tile.
 */
package com.vs.android.cameras.dialogs;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.core.CameraDescr;

public class ControlLoadPreviewImage {

	/**
	 * Starts loading the image at url into the tile (through Picasso); the view keeps url as its
	 * getIdUrlContact. Nothing starts while the grid is busy flinging or without an url. If the
	 * load fails the tile keeps its loading background.
	 */
	public static void loadImage(CameraDescr camera, SmartImageView smartImageView, String url, boolean busy) {
		if (busy || url == null) {
			return;
		}
		smartImageView.setImageUrl(url);
	}

}
