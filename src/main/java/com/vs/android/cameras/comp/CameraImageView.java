/*
 * Shows a camera image always scaled with CENTER_INSIDE and turns horizontal swipes into
 * next-camera or previous-camera calls on an attached LiveImageView. A swipe is judged only from
 * the down and up positions of a touch. Without an attached view, swipes are ignored.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;

public class CameraImageView extends ImageView {
	protected Context context;
	final static String logTag="CameraSwipeDetector";
	private static final ScaleType SCALE_TYPE = ScaleType.CENTER_INSIDE;
	private float downX, downY, upX, upY;
	static final int MIN_DISTANCE = 100;
	protected LiveImageView liveImageView;

	/**
	 * Posts the change to the view's message queue so it runs on the UI thread, which lets other
	 * threads call this method; the given scale type is still replaced by CENTER_INSIDE.
	 */
	public void updateData(final ScaleType scaleType, final Drawable d) {

		this.post(new Runnable() {
			public void run() {
				try {
					setScaleType(scaleType);
					setImageDrawable(d);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	}

	public CameraImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setScaleType();
	}

	public CameraImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setScaleType();
	}
	
	public CameraImageView(Context context) {
		super(context);
		this.context = context;
		setScaleType();
	}
	
	@Override
	public void setScaleType(ScaleType scaleType) {
		super.setScaleType(SCALE_TYPE);
	}
	
	public void setScaleType() {
	}
	
	public void setLiveImageView(LiveImageView liveImageView) {
		this.liveImageView = liveImageView;
	}
	
	public void onRightToLeftSwipe() {
		if (liveImageView != null) {
			ControlAnalytics.logEvent(context, "nextcameraswipe");
			liveImageView.nextCamera();
		}
	}

	public void onLeftToRightSwipe() {
		if (liveImageView != null) {
			ControlAnalytics.logEvent(context, "prevcameraswipe");
			liveImageView.prevCamera();
		}
	}

	public void onTopToBottomSwipe() {

	}

	public void onBottomToTopSwipe() {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ViewParent viewParent = getParent();
		if (viewParent != null) {
			// Keeps a parent from taking over the gesture, so the up event reaches this view.
			viewParent.requestDisallowInterceptTouchEvent(true);
		}

		try {
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN: {
				downX = event.getX();
				downY = event.getY();
				// Returning true for the down event is what lets Android deliver the matching up
				// event to this view.
				return true;
			}
			case MotionEvent.ACTION_UP: {
				upX = event.getX();
				upY = event.getY();

				// Distances are in pixels, down minus up: down x 300 and up x 150 give 150, which
				// is over 100 and positive, so the swipe is right to left and shows the next
				// camera.
				float deltaX = downX - upX;
				float deltaY = downY - upY;

				// swipe horizontal?
				if (Math.abs(deltaX) > MIN_DISTANCE) {
					// left or right
					if (deltaX < 0) {
						this.onLeftToRightSwipe();
						return true;
					}
					if (deltaX > 0) {
						this.onRightToLeftSwipe();
						return true;
					}
				} else

				// swipe vertical?
				if (Math.abs(deltaY) > MIN_DISTANCE) {
					// top or down
					if (deltaY < 0) {
						// Vertical moves count only when the horizontal distance is 100 or less,
						// and both vertical handlers are empty.
						this.onTopToBottomSwipe();
						return true;
					}
					if (deltaY > 0) {
						this.onBottomToTopSwipe();
						return true;
					}
				}

				// A tap or short move is still consumed, with no action.
				return true;
			}
			case MotionEvent.ACTION_CANCEL:
				break;
			case MotionEvent.ACTION_OUTSIDE:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			}
		} catch (Exception e) {
            ControlBugs.sendExceptionAsEvent(context, e);
		}
		return false;
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setScaleType(SCALE_TYPE);
		// A null bitmap is ignored, and the current image stays on screen.
		if (bitmap != null) {
			super.setImageBitmap(bitmap);
			clearAnimation();
			setScaleType(SCALE_TYPE);
		}

	}
}
