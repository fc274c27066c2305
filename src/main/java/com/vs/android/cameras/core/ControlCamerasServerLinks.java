/*
 * Wraps a camera URL into a link to a helper service on port 9090, with the endpoint chosen by
 * method: screen, video, videopath or screenimage. Each method URL-encodes the input as UTF-8 and
 * places it in the url query parameter with decode=true. When the local flag is true, the loopback
 * address replaces the remote host.
 */
package com.vs.android.cameras.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ControlCamerasServerLinks {
	private static final String LOCALHOST = "127.0.0.1";
	/**
	 * Package-visible switch that points every generated link at a service on the same machine.
	 */
	static boolean local = false;

	public static String getUrlFlash(String urlFlash) {
		String urlFlashChanged = urlFlash;
		try {
			urlFlashChanged = URLEncoder.encode(urlFlashChanged, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String result;
		if (local) {
			result = "http://" + LOCALHOST + ":9090/screen?url=" + urlFlashChanged + "&decode=true";
		} else {
			result = "http://cameras-server.example:9090/screen?url=" +
				urlFlashChanged + "&decode=true";
		}
		return result;
	}

	/**
	 * Same steps as getUrlFlash, aimed at the video endpoint.
	 */
	public static String getUrlVideo(String urlFlash) {
		String urlFlashChanged = urlFlash;
		try {
			urlFlashChanged = URLEncoder.encode(urlFlashChanged, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String result;
		if (local) {
			result = "http://" + LOCALHOST + ":9090/video?url=" + urlFlashChanged + "&decode=true";
		} else {
			result = "http://cameras-server.example:9090/video?url=" +
				urlFlashChanged + "&decode=true";
		}
		return result;
	}

	/**
	 * Same steps as getUrlFlash, aimed at the videopath endpoint.
	 */
	public static String getUrlVideopath(String urlFlash) {
		String urlFlashChanged = urlFlash;
		try {
			urlFlashChanged = URLEncoder.encode(urlFlashChanged, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String result;
		if (local) {
			result = "http://" + LOCALHOST + ":9090/videopath?url=" + urlFlashChanged + "&decode=true";
		} else {
			result = "http://cameras-server.example:9090/videopath?url=" +
				urlFlashChanged + "&decode=true";
		}
		return result;
	}

	/**
	 * Same steps as getUrlFlash, aimed at the screenimage endpoint.
	 */
	public static String getUrlPageImage(String urlFlash) {
		String urlFlashChanged = urlFlash;
		try {
			urlFlashChanged = URLEncoder.encode(urlFlashChanged, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String result;
		if (local) {
			result = "http://" + LOCALHOST + ":9090/screenimage?url=" + urlFlashChanged + "&decode=true";
		} else {
			result = "http://cameras-server.example:9090/screenimage?url=" +
				urlFlashChanged + "&decode=true";
		}
		return result;
	}

}
