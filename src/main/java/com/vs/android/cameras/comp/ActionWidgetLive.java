/*
 * Refreshes the camera image on a home-screen widget. executeSlow has the LiveImageView load a
 * bitmap for the widget and keeps only a weak reference to it. updateAfterSlow then writes that
 * bitmap, if it is still reachable, and the camera name from the widget preferences into the
 * RemoteViews. It sends them to the AppWidgetManager for this widget id.
 */
package com.vs.android.cameras.comp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.vs.android.cameras.R;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.core.Action;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.cameras.widget.BaseCameraAppWidgetProvider;
import com.oblaza.cameras.widget.ControlLogWidget;
import com.oblaza.cameras.widget.WidgetPrefs;

import java.lang.ref.WeakReference;

public class ActionWidgetLive implements Action {
	
	final LiveImageView liveImageView;
	final AppWidgetManager appWidgetManager;
	final Context context;
	final WidgetPrefs widgetPrefs;
	final RemoteViews remoteViews;
	int appWidgetId;
    /**
     * Stays null until executeSlow stores a bitmap, and is set back to null on any failure there.
     */
    WeakReference<Bitmap> bitmapReference;
	
	public ActionWidgetLive(LiveImageView liveImageView,
			BaseCameraAppWidgetProvider baseCameraAppWidgetProvider,
			Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs widgetPrefs, RemoteViews remoteViews) {
		this.liveImageView = liveImageView;
		this.context = context;
		this.appWidgetManager = appWidgetManager;
		this.widgetPrefs = widgetPrefs;
		this.remoteViews = remoteViews;
		this.appWidgetId = appWidgetId;
	}

	@Override
    public void init()    {

    }

    @Override
    public void executeSlow()    {

    	 try {
	    	ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ucitavam sliku");
	        // With no view the reference is left as it was, so a first run stores nothing.
	        if (liveImageView != null) {
	             liveImageView.loadBitmapForWidget();
	             ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ima li greske " + liveImageView.getError());   
	             
	             Bitmap bitmap = liveImageView.getBitmap();
	             bitmapReference = new WeakReference<Bitmap>(bitmap);
	        }
	        
    	 } catch (Throwable e) 		{
        	 ControlBugs.sendExceptionAsEvent(context, e);
             bitmapReference=null;
         }
    }
    
    @Override
    public String getMessage()    {
        return ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA;
    }
    
    @Override
    public String  getTitle()    {
        return ConstTextCameras.UČITAVAM_PODATKE_KAMERE;
    }
    
    @Override
    public void updateAfterSlow()    {
    	try {
    		// A null reference throws here; the catch prints it and the widget is not updated at
    		// all, not even its title. If only the bitmap was collected, get gives null and just
    		// the title is refreshed.
    		Bitmap bitmap = bitmapReference.get();
    		updateWithBitmap(context, appWidgetManager, appWidgetId, widgetPrefs, remoteViews, bitmap);
    	} catch (Throwable t) {
            System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + t.getMessage()); 
            System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + t.getClass().getName()); 
			return;
		}
    }
    
    /**
     * A null bitmap skips the image call; the title is still set and the whole RemoteViews is sent
     * with updateAppWidget.
     */
    private static void updateWithBitmap(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs widgetPrefs, RemoteViews remoteViews, Bitmap bitmap) {
    	if (bitmap != null) {
        		ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku");
                ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 2");
                remoteViews.setImageViewBitmap(R.id.IVKameraIdeWidget, bitmap);
                ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 3");
        }
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 1");
        String cameraTitle = widgetPrefs.getCameraName(context, appWidgetId);
        remoteViews.setTextViewText(R.id.TVKameraTitleWidget, cameraTitle); 
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 2");
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 3");
    }
    
}
