/*
 * Fills each home-screen camera widget on update. onUpdate starts one named worker thread per
 * widget id. The worker picks the camera through WidgetPrefs and CamerasLiveImageView, runs
 * ActionWidgetLive's init and executeSlow, and posts updateAfterSlow to the main looper. Each
 * widget updates on its own thread, so one slow camera does not hold back the others.
 */
package com.oblaza.cameras.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ActionWidgetLive;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.controls.ControlBugs;

/**
 * The home-screen camera widget: on each update every widget gets its camera's current image and
 * name (ActionWidgetLive), the image fetched off the main thread.
 */
public class BaseCameraAppWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() " + appWidgetIds.length);
		for (int appWidgetId : appWidgetIds) {
			// The worker outlives this call, so it gets the application context rather than the
			// one handed to the receiver.
			updateWidget(context.getApplicationContext(), appWidgetManager, appWidgetId);
		}
	}

	/**
	 * Runs the widget's ActionWidgetLive: init and executeSlow on a worker thread, updateAfterSlow
	 * back on the main thread.
	 */
	private void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
		// Bound to the main looper explicitly, so the post reaches the main thread whichever
		// thread created the handler.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					WidgetPrefs widgetPrefs = new WidgetPrefs();
					CamerasLiveImageView liveImageView = new CamerasLiveImageView(context);
					CameraDescr camera = liveImageView.getCameraForName(widgetPrefs.getCameraName(context, appWidgetId));
					// camera is null when WidgetPrefs returns no name or no camera matches it;
					// init is then skipped and the action gets a null live view.
					if (camera != null) {
						liveImageView.init(camera);
					}
					RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_camera);
					final ActionWidgetLive action = new ActionWidgetLive(camera == null ? null : liveImageView,
							BaseCameraAppWidgetProvider.this, context, appWidgetManager, appWidgetId, widgetPrefs, remoteViews);
					action.init();
					action.executeSlow();
					handler.post(new Runnable() {
						@Override
						public void run() {
							action.updateAfterSlow();
						}
					});
				} catch (Throwable t) {
					// A failure before the post is only logged, and updateAfterSlow does not run,
					// so that widget is not updated this round.
					ControlBugs.sendExceptionAsEvent(context, t);
				}
			}
		}, "camera-widget-" + appWidgetId).start();
	}
}
