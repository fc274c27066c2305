/*
 * Plays an MjpegInputStream: a thread reads frame after frame and draws each on the surface,
 * scaled by the display mode.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.oblaza.android.core.controls.ControlBugs;

public class MjpegView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * The frame as large as fits, keeping its proportions, centred; in any other mode the frame
	 * is drawn at its own size, centred.
	 */
	public static final int SIZE_BEST_FIT = 4;

	private int displayMode = SIZE_BEST_FIT;
	private MjpegInputStream source;
	private Thread thread;
	private volatile boolean playing = false;
	private volatile boolean surfaceReady = false;

	public MjpegView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public MjpegView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	/**
	 * Stops what plays and starts playing the new source; null only stops.
	 */
	public void setSource(MjpegInputStream source) {
		stopPlayback();
		this.source = source;
		if (source != null) {
			startPlayback();
		}
	}

	private void startPlayback() {
		final MjpegInputStream playingSource = source;
		playing = true;
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				play(playingSource);
			}
		}, "MjpegView");
		thread.setDaemon(true);
		thread.start();
	}

	private void play(MjpegInputStream playingSource) {
		try {
			while (playing) {
				Bitmap frame = playingSource.readMjpegFrame();
				if (frame == null) {
					break;
				}
				if (surfaceReady) {
					drawFrame(frame);
				}
			}
		} catch (Exception e) {
			if (playing) {
				ControlBugs.sendExceptionAsEvent(getContext(), e);
			}
		}
	}

	private void drawFrame(Bitmap frame) {
		SurfaceHolder holder = getHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			try {
				canvas.drawColor(Color.BLACK);
				canvas.drawBitmap(frame, null, destination(frame.getWidth(), frame.getHeight(),
						canvas.getWidth(), canvas.getHeight()), null);
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * Where a frame of the given size goes on a surface of the given size.
	 */
	private Rect destination(int frameWidth, int frameHeight, int width, int height) {
		int w = frameWidth;
		int h = frameHeight;
		if (displayMode == SIZE_BEST_FIT) {
			float scale = Math.min((float) width / frameWidth, (float) height / frameHeight);
			w = (int) (frameWidth * scale);
			h = (int) (frameHeight * scale);
		}
		int left = (width - w) / 2;
		int top = (height - h) / 2;
		return new Rect(left, top, left + w, top + h);
	}

	public void stopPlayback() {
		playing = false;
		if (source != null) {
			source.close();
			source = null;
		}
		if (thread != null) {
			thread.interrupt();
			thread = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}
}
