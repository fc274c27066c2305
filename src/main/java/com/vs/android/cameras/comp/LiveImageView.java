/*
 * The live image of one camera: which camera is current (its CommandGetCameraImage), the last
 * image loaded with its date (BitmapHolder), and the refresh loop. The loop runs an ActionLive
 * through the activity, and each ActionLive posts the next one after the camera's delay
 * (ControlDelay) while runningImage is true. Not a View: the views come from the subclass, and the
 * widget uses it with no activity at all.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.library.consts.ConstMethods;

public class LiveImageView {

	protected Context context;
	protected CameraImageView imageView;
	protected CameraDetailsListener cameraDetailsListener;

	/**
	 * True while the refresh loop should go on; pauseItOnError and stopLive end it.
	 */
	volatile boolean runningImage = false;

	/**
	 * Null for the widget.
	 */
	private final OblaZaActivity oblaZaActivity;
	private volatile CommandGetCameraImage commandGetCameraImage;
	private volatile BitmapHolder bitmapHolder;
	private volatile String error = "";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable runnableLive = new Runnable() {
		@Override
		public void run() {
			runActionLive();
		}
	};

	public LiveImageView(OblaZaActivity activity) {
		this.oblaZaActivity = activity;
		this.context = activity;
	}

	/**
	 * Makes the camera current. Views are not touched, so the widget can use it too.
	 */
	public void init(CameraDescr camera) {
		commandGetCameraImage = new CommandGetCameraImage(camera);
	}

	/**
	 * Makes the camera current, shows its view and loads its image now; the loop then goes on
	 * from that load.
	 */
	public void chooseCamera(CameraDescr camera) {
		init(camera);
		showCamera(camera.getName(), camera);
		if (cameraDetailsListener != null) {
			cameraDetailsListener.showDate(null);
		}
		startLive();
	}

	/**
	 * Shows the camera's view; the subclass switches between image, MJPEG and web views.
	 */
	public void showCamera(String cameraName, CameraDescr camera) {
	}

	public CameraDescr getCurrentCamera() {
		CommandGetCameraImage command = commandGetCameraImage;
		return command == null ? null : command.getCurrentCamera();
	}

	public CommandGetCameraImage getCommandGetCameraImage() {
		return commandGetCameraImage;
	}

	/**
	 * Loads the current camera's image and catches the errors (ControlLoadBitmap.loadData).
	 */
	public void loadData() {
		ControlLoadBitmap.loadData(this, context);
	}

	/**
	 * Loads the current camera's image with its date; errors reach the caller (ActionLive).
	 */
	public void loadBitmap() throws Exception {
		ControlLoadBitmap.loadBitmap(this, context);
	}

	/**
	 * Loads the image without its date, for the widget.
	 */
	public void loadBitmapForWidget() {
		ControlLoadBitmap.loadBitmapForWidget(this, context);
	}

	public void setBitmapHolder(BitmapHolder bitmapHolder) {
		this.bitmapHolder = bitmapHolder;
	}

	public Bitmap getBitmap() {
		BitmapHolder holder = bitmapHolder;
		return holder == null ? null : holder.getBitmap();
	}

	/**
	 * UI thread: shows the last image loaded and its date, unless it belongs to a camera that is
	 * no longer current. An error set by the last load is shown as a toast.
	 */
	public void reloadDataFromBitmap() {
		BitmapHolder holder = bitmapHolder;
		if (holder != null && holder.isSameCamera(getCurrentCamera(), context)) {
			if (imageView != null) {
				imageView.setImageBitmap(holder.getBitmap());
			}
			if (cameraDetailsListener != null) {
				cameraDetailsListener.showDate(holder.getDate());
			}
		}
		String errorLast = error;
		if (oblaZaActivity != null && !ConstMethods.isEmptyOrNull(errorLast)) {
			Toast.makeText(context, errorLast, Toast.LENGTH_LONG).show();
			error = "";
		}
	}

	public void updateAfterSlow() {
		reloadDataFromBitmap();
	}

	/**
	 * The next refresh after the current camera's delay. Only one is ever pending: a new one
	 * replaces it.
	 */
	public void postDelayed() {
		handler.removeCallbacks(runnableLive);
		handler.postDelayed(runnableLive, ControlDelay.getTimeDelay(getCommandGetCameraImage(), context));
	}

	private void runActionLive() {
		if (runningImage && oblaZaActivity != null && getCommandGetCameraImage() != null) {
			oblaZaActivity.executeAction(new ActionLive(oblaZaActivity, this), ControlLoadBitmap.threadPool, false);
		}
	}

	/**
	 * Starts the loop again for the current camera, with a load now.
	 */
	public void startLive() {
		runningImage = true;
		handler.removeCallbacks(runnableLive);
		runActionLive();
	}

	/**
	 * Ends the loop; a load under way finishes but posts no further refresh.
	 */
	public void stopLive() {
		runningImage = false;
		handler.removeCallbacks(runnableLive);
	}

	/**
	 * A connection failure ends the loop.
	 */
	public void pauseItOnError() {
		runningImage = false;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void nextCamera() {
	}

	public void prevCamera() {
	}
}
