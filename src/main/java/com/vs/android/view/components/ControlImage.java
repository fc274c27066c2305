/*
 * Decoding of images read from the network.
 */
package com.vs.android.view.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

public class ControlImage {

	private static final String TAG = "ControlImage";

	/**
	 * The whole image at full size; null when the bytes are not an image.
	 */
	public static Bitmap loadBitmapWithoutSample(InputStream inputStream) {
		return BitmapFactory.decodeStream(inputStream);
	}

	/**
	 * Called after an OutOfMemoryError while decoding: logs it and asks for a collection, so the
	 * next image has room.
	 */
	public static void outOfMemory() {
		Log.w(TAG, "out of memory while decoding an image");
		System.gc();
	}
}
