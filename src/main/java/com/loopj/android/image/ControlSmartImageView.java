/*
 * Helpers for SmartImageView: load an url, keep a loaded image to a size.
 */
package com.loopj.android.image;

public class ControlSmartImageView {

	public static void loadImageFromUrl(SmartImageView smartImageView, String url) {
		smartImageView.setImageUrl(url);
	}

	/**
	 * Keeps the loaded image within size x size pixels, its proportions kept.
	 */
	public static void scaleImageAfterLoading(SmartImageView smartImageView, int size) {
		smartImageView.setAdjustViewBounds(true);
		smartImageView.setMaxWidth(size);
		smartImageView.setMaxHeight(size);
	}

}
