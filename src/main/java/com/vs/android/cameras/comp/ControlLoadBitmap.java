/*
 * Fetches the current camera's image through the view's CommandGetCameraImage, decodes it into a
 * Bitmap and hands it to the LiveImageView in a new BitmapHolder. loadData and loadBitmapForWidget
 * wrap the two loaders: they clear the view's error first and turn connection failures into a
 * pause plus a message. Other exceptions are only logged. An OutOfMemoryError during loading is
 * reported and handled by replacing the shared fixed pool and calling ControlImage.outOfMemory,
 * rather than being rethrown.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.commands.BugHandler;
import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.components.ControlImage;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlLoadBitmap {

	/**
	 * Public and static, so other code reads it directly; restartPool swaps in a new pool, and
	 * anyone still holding the old reference has a pool that is shut down.
	 */
	public static ExecutorService threadPool = null;
	private static final int LOADING_THREADS = 2;
 	static{
 		threadPool = Executors.newFixedThreadPool(LOADING_THREADS);
	}
	
	public static void loadData(LiveImageView liveImage, Context context) {

		// Cleared before each attempt so a message from an earlier failure does not stay after a
		// successful load.
		liveImage.setError("");

		try {
			ControlLoadBitmap.loadBitmap(liveImage, context);
		}catch (MalformedURLException e) {
			logError(e);
		}catch (ConnectException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (SocketTimeoutException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (SocketException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (IOException e) {
			logError(e);
		}catch (Exception e) {
			logError(e);
		}
	}

	private static void logError(Exception e) {
		ControlLogImageErrors.showStackTrace(e);
	}

	public static void loadBitmap(LiveImageView liveImage, Context context) throws Exception {
		Bitmap bmp;
		CommandGetCameraImage commandGetCameraImage = null;
		try {
			commandGetCameraImage = liveImage.getCommandGetCameraImage();
			// loadBitmapStart records the current camera and calls createImageUrl before the
			// stream is requested.
			BitmapHolder bitmapHolder = loadBitmapStart(commandGetCameraImage);

			BugHandler bugHandler = new BugHandler(context); 

			InputStreamData inputStreamData = commandGetCameraImage.getInputStreamAndDate(bugHandler);

			// A null result or a null stream leaves the view's previous BitmapHolder in place and
			// raises no error.
			if (inputStreamData != null) {

					InputStream inputStream = inputStreamData.getInputStream();
					if (inputStream != null) {
						try {
							if (useSamplingIfOutOfMemory()){
								bmp = ControlImage.loadBitmapWithoutSample(inputStream);
							}else{
								bmp = ControlImage.loadBitmapWithoutSample(inputStream);
							}
						} finally {
							// The stream is closed even when decoding throws, and the exception
							// then propagates to loadData.
							inputStream.close();
						}

						// The holder gets its bitmap and date before it is handed to the view.
						bitmapHolder.setBitmap(bmp);
						bitmapHolder.setDate(inputStreamData.getDate());

						liveImage.setBitmapHolder(bitmapHolder);
				}
			}

		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(context, e);
			outOfMemory(context);
		}
	}

	private static BitmapHolder loadBitmapStart(CommandGetCameraImage commandGetCameraImage){

		BitmapHolder bitmapHolder = new BitmapHolder();
		
		CameraDescr currentCamera = commandGetCameraImage.getCurrentCamera();
		bitmapHolder.setCameraDescr(currentCamera);

			commandGetCameraImage.createImageUrl();
		
		return bitmapHolder;
		
	}

	public static void loadBitmapForWidget(LiveImageView liveImage, Context context) {

		liveImage.setError("");

		try {
			ControlLoadBitmap.loadBitmapWidget(liveImage, context);
		}catch (MalformedURLException e) {
			logError(e);
		}catch (ConnectException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (SocketTimeoutException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (SocketException e) {
			liveImage.pauseItOnError();
			logError(e);
			liveImage.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		}catch (IOException e) {
			logError(e);
		}catch (Exception e) {
			logError(e);
		}
	}

	private static void loadBitmapWidget(LiveImageView liveImage, Context context) throws Exception {
		Bitmap bmp;
		CommandGetCameraImage commandGetCameraImage = null;
		try {
			commandGetCameraImage = liveImage.getCommandGetCameraImage();
			BitmapHolder bitmapHolder = loadBitmapStart(commandGetCameraImage);

			BugHandler bugHandler = new BugHandler(context); 

			// Unlike loadBitmap, only the stream is fetched, so the widget holder gets no date.
			InputStream inputStream = commandGetCameraImage.getInputStreamData(bugHandler);

			if (inputStream != null) {

							try {
								bmp = ControlImage.loadBitmapWithoutSample(inputStream);
							} finally {
								inputStream.close();
							}

						bitmapHolder.setBitmap(bmp);

						liveImage.setBitmapHolder(bitmapHolder);
			}

		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(context, e);
			outOfMemory(context);
		}
	}

	private static void outOfMemory(Context context) {

		restartPool(context);

		ControlImage.outOfMemory();
	}

	/**
	 * shutdownNow interrupts running loads and drops queued ones; a fresh pool of the same size
	 * replaces it and SmartImageView tasks are cancelled as well. Failures are reported, not
	 * thrown.
	 */
	public static void restartPool(Context context) {
		try {
			if (threadPool != null){
				threadPool.shutdownNow();
			}
			threadPool = Executors.newFixedThreadPool(LOADING_THREADS);
			SmartImageView.cancelAllTasks();
		}catch (Exception e){
			ControlBugs.sendExceptionAsEvent(context, e);
		}
	}

	private static boolean useSamplingIfOutOfMemory() {
		return true;
	}
}
