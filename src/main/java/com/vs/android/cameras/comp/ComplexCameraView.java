/*
 * Holds the still image view, the MJPEG view, the web view and the details listener of one camera
 * screen, so that CamerasLiveImageView can switch between them. The three views and the listener
 * are fixed at construction. The live image view link is set separately afterwards.
 */
package com.vs.android.cameras.comp;

import android.view.View;
import android.webkit.WebView;

public class ComplexCameraView {

	private final CameraImageView imageView;
	private CamerasLiveImageView liveImageView;
	private final MjpegView mjpegView;
	private final WebView webview;
	private final CameraDetailsListener cameraDetailsListener;

	public CameraDetailsListener getCameraDetailsListener() {
		return cameraDetailsListener;
	}

	public ComplexCameraView(CameraImageView imageView, MjpegView mjpegView,
			WebView webview, CameraDetailsListener cameraDetailsListener) {
		
		this.imageView = imageView;
		this.mjpegView = mjpegView;
		this.webview = webview;
		this.cameraDetailsListener = cameraDetailsListener;
	}

	public CameraImageView getImageView() {
		return imageView;
	}

	public void setLiveImageView(CamerasLiveImageView liveImageView) {
		this.liveImageView = liveImageView;
	}

	public CamerasLiveImageView getLiveImageView() {
		return liveImageView;
	}

	public MjpegView getMjpegView() {
		return mjpegView;
	}

	public WebView getWebview() {
		return webview;
	}

	/**
	 * Sets the best-fit display mode on the MJPEG view and hides it. CamerasLiveImageView calls this before
	 * it shows an MJPEG stream and sets the stream source.
	 */
	public void initMjpegView() {
		mjpegView.setDisplayMode(MjpegView.SIZE_BEST_FIT);
		mjpegView.setVisibility(View.GONE);
	}
}
