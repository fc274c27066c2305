/*
 * Stand-in for com.loopj.android.image.SmartImageView (the author's fork of loopj's
 * android-smart-image-view, not served on Maven Central): an ImageView that loads an image from an
 * url, here through Picasso, and remembers the last url asked for.
 */
package com.loopj.android.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class SmartImageView extends ImageView {

	/** Views with a load in progress. */
	private static final Set<SmartImageView> LOADING = Collections.newSetFromMap(new WeakHashMap<SmartImageView, Boolean>());

	private String idUrlContact;

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The last url asked for on this view, or null.
	 */
	public String getIdUrlContact() {
		return idUrlContact;
	}

	/**
	 * Loads the image at url into this view; on failure the view is left as it is.
	 */
	public void setImageUrl(String url) {
		idUrlContact = url;
		LOADING.add(this);
		Picasso.with(getContext()).load(url).into(this, new Callback() {
			@Override
			public void onSuccess() {
				LOADING.remove(SmartImageView.this);
			}

			@Override
			public void onError() {
				LOADING.remove(SmartImageView.this);
			}
		});
	}

	/**
	 * Cancels every load in progress (on the main thread, where Picasso takes cancels).
	 */
	public static void cancelAllTasks() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					cancelAllTasks();
				}
			});
			return;
		}
		for (SmartImageView view : new ArrayList<SmartImageView>(LOADING)) {
			Picasso.with(view.getContext()).cancelRequest(view);
		}
		LOADING.clear();
	}

}
