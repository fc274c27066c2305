/*
 * Builds the image request URL for one camera and keeps it in src, together with the random number
 * used to make it unique. src starts empty, and the two checks pass it to
 * CommandCreateRefererAndCookie. That means createImageSource must run before isRefererNeeded or
 * isChangeSrcNeeded give a meaningful answer.
 */
package com.vs.android.cameras.core;

import com.vs.android.cameras.commands.CommandCreateRefererAndCookie;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.common.util.BugHandler;
import com.oblaza.library.consts.ControlObjects;

public class CommandGetCameraImageToCheck {

	protected String src = "";

	protected double unique;

	private final CameraDescr currentCamera;

	protected final CommandCreateRefererAndCookie commandCreateRefererAndCookie;

	public CommandGetCameraImageToCheck(CameraDescr cameraDescr, BugHandler bugHandler) {
		super();
		currentCamera = cameraDescr;
		commandCreateRefererAndCookie = new CommandCreateRefererAndCookie(bugHandler);
	}

	public boolean isRefererNeeded() {
		return commandCreateRefererAndCookie.isRefererNeeded(src);
	}
	public boolean isChangeSrcNeeded() {
		return commandCreateRefererAndCookie.isChangeSrcNeeded(src);
	}
	
	public void createImageSource() {
		StringBuffer srcBuffer = ControlObjects.createStringBuffer();
		unique = createImageSource(currentCamera, srcBuffer);
		src = srcBuffer.toString();
	}

	/**
	 * Takes the camera URL after ControlGetCountryCode has changed it. When the URL ends with ? or
	 * =, a random value in [0,1) is appended, so cam.jpg?t= becomes something like cam.jpg?t=0.42.
	 * The buffer is cleared first, and the random value is returned even when it was not appended.
	 */
	public static double createImageSource(CameraDescr currentCamera, StringBuffer srcBuffer) {
		String src;
		double unique = Math.random();
		String urlString = ControlGetCountryCode.getUrlAndChange(currentCamera);
		// ako je kraj ? ili =, dodaj slucajan broj;
		if (urlString.endsWith("?") || urlString.endsWith("=")) {
			src = urlString + unique;
		} else {
			src = urlString;
		}
		srcBuffer.setLength(0);
		srcBuffer.append(src);
		return unique;
	}

}
