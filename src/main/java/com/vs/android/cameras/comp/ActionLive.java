/*
 * Refreshes a full-screen live camera image in repeated rounds. executeSlow loads a new bitmap
 * into the LiveImageView. updateAfterSlow pushes that bitmap into the view and, while runningImage
 * is set, schedules the next round with postDelayed. The activity and the view are held weakly, so
 * once either one is collected the matching step only logs a message or does nothing.
 */
package com.vs.android.cameras.comp;

import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.core.Action;
import com.oblaza.android.core.activities.OblaZaActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ActionLive implements Action {
	
	/**
	 * <p>
	 * 	Akcija za live refresh prikaza kamere na celom ekranu
	 * </p>
	 */
	WeakReference<OblaZaActivity> oblazaActivityReference;
	WeakReference<LiveImageView> liveImageViewReference;
	
	public ActionLive(OblaZaActivity oblazaActivity, LiveImageView liveImageView) {
		
		oblazaActivityReference = new WeakReference<OblaZaActivity>(oblazaActivity);
		liveImageViewReference = new WeakReference<LiveImageView>(liveImageView);
	}
	
    @Override
    public void init()    {
    	OblaZaActivity oblazaActivity = oblazaActivityReference.get();
    	if (oblazaActivity != null) {
    		oblazaActivity.initControlOblaZaActivityData();
    	}
    }
    
    @Override
    public void executeSlow()    {
    	LiveImageView liveImageView = liveImageViewReference.get();
    	
    	if (liveImageView == null) {
    		System.out.println("ActionLive.executeSlow() liveImageView == null");
    	}
    	else {
	        try	{
				executeOnView(liveImageView);
	
	        } catch (Exception e) {
	           ControlLogImageErrors.handleError(e);
	        }
    	}
    }
    
	private void executeOnView(LiveImageView liveImageView) {
		try {
			// Connection failures pause the view and show a connection-problem message; a
			// malformed URL or any other error is only logged, and the view keeps running.
			liveImageView.loadBitmap();
		} catch (MalformedURLException e) {
			ControlLogImageErrors.handleError(e);
		} catch (ConnectException e) {
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
			liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketTimeoutException e) {
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
			liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketException e) {
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
			liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (IOException e) {
			ControlLogImageErrors.handleError(e);
		} catch (Exception e) {
			ControlLogImageErrors.handleError(e);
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
    	LiveImageView liveImageView = liveImageViewReference.get();
    	
    	if (liveImageView == null) {
    		System.out.println("ActionLive.updateAfterSlow() liveImageView == null");
    	}
    	else {
    		try {
				liveImageView.reloadDataFromBitmap();
			} catch (Exception e) {
				ControlLogImageErrors.handleError(e);
			}
        	
        	// The next round is scheduled even when reloading failed, so one bad frame does not
        	// end the refresh loop.
        	if (liveImageView.runningImage) {
        		liveImageView.postDelayed();
        	}
        }
    }
}
