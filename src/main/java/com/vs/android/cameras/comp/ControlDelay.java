/*
 * Turns the current camera's interval into a delay in milliseconds. The interval in seconds
 * becomes milliseconds, falls back to a default when it is missing or an error occurs, and is then
 * halved and clamped.
 */
package com.vs.android.cameras.comp;

import android.content.Context;

import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.controls.ControlBugs;

public class ControlDelay {

	public static int getTimeDelay(CommandGetCameraImage commandGetCameraImage, Context context) {
		
		int timeDelayReal = getTimeDelayReal(commandGetCameraImage, context);
		int ret;
		// Example: a 3 s interval gives 3000 ms and a 1500 ms delay; 0.5 s, or the 500 ms default,
		// gives 100; 200 s is capped at 60000.
		if (timeDelayReal < 1100){
			ret =  100;
		}else if (timeDelayReal <= 60000){
			ret =  timeDelayReal / 2;
		}else{
			ret = 60000;
		}
		return ret;
	}

	// camera interval in milliseconds, or the default delay
	private static int getTimeDelayReal(
			CommandGetCameraImage commandGetCameraImage, Context context) {
		int ret;
		try{
			if (commandGetCameraImage == null){
				ret =  getDefaultTimeDelay();
			}else{
				CameraDescr currentCamera = commandGetCameraImage.getCurrentCamera();
				if (currentCamera == null){
					ret = getDefaultTimeDelay();
				}else{
					Double interval = currentCamera.getInterval();
					if (interval == null){
						ret = getDefaultTimeDelay();
					}else{
						// The cast truncates, so 1.2345 s becomes 1234 ms.
						ret = (int) (1000.0 * interval);
					}
				}
			}
			return ret;
		}catch (Exception e){
			// Any exception is reported and replaced by the default, so a value is always
			// returned.
			ControlBugs.sendExceptionAsEvent(context, e);
			ret =  getDefaultTimeDelay();
			return ret;
		}
	}

	public static int getDefaultTimeDelay() {
		return 500;
	}

}
