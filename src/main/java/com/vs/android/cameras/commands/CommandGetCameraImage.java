package com.vs.android.cameras.commands;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CommandGetCameraImageToCheck;
import com.vs.server.common.net.ControlHttpClientCameras;
import com.vs.server.common.net.ControlHttpClientStreamData;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.library.consts.ControlObjects;

import java.io.InputStream;
import java.net.URI;

import org.apache.http.client.methods.HttpGet;

/**
 * Fetches the current image of one camera: builds its URL (createImageUrl), lets the site's
 * changer resolve it with referer and cookie, and loads it through the camera HTTP client with
 * its proxy settings and per-site routing.
 */
public class CommandGetCameraImage extends CommandGetCameraImageToCheck {

	private final CameraDescr currentCamera;

	/**
	 * Built on the first fetch from the proxy settings of that moment, then kept for this camera.
	 */
	private HttpClientWrapper httpClientWrapper = null;

	/**
	 * The changers report through the handler given to each fetch, or else to the Android log.
	 */
	public CommandGetCameraImage(CameraDescr camera) {
		super(camera, new com.vs.common.util.BugHandler());
		currentCamera = camera;
	}

	public CameraDescr getCurrentCamera() {
		return currentCamera;
	}

	/**
	 * Builds a new image URL; call it before each fetch.
	 */
	public void createImageUrl() {
		createImageSource();
	}

	/**
	 * The image with its date (Last-Modified), length and status code.
	 */
	public InputStreamData getInputStreamAndDate(BugHandler bugHandler) throws Exception {
		HttpClientWrapper wrapper = getHttpClientWrapper();
		HttpGet httpRequest = createRequest(wrapper, bugHandler);
		return ControlHttpClientStreamData.getInputStreamAndDate(wrapper, httpRequest);
	}

	/**
	 * The image alone, without its date.
	 */
	public InputStream getInputStreamData(BugHandler bugHandler) throws Exception {
		HttpClientWrapper wrapper = getHttpClientWrapper();
		HttpGet httpRequest = createRequest(wrapper, bugHandler);
		return ControlHttpClientCameras.getInputStreamData(wrapper, httpRequest);
	}

	private synchronized HttpClientWrapper getHttpClientWrapper() {
		if (httpClientWrapper == null) {
			httpClientWrapper = ControlHttpClientCameras.getThreadSafeClientCamera();
		}
		return httpClientWrapper;
	}

	/**
	 * The request for the image: the URL from createImageUrl, changed by the site's changer if
	 * one is registered, with the site's referer and the changer's cookies.
	 */
	private HttpGet createRequest(HttpClientWrapper wrapper, BugHandler bugHandler) {
		String referer = isRefererNeeded() ? commandCreateRefererAndCookie.getReferer(src) : null;
		HttpGet httpRequest = new HttpGet(src);
		StringBuffer bufferCookie = ControlObjects.createStringBuffer();
		if (isChangeSrcNeeded()) {
			String srcChanged = commandCreateRefererAndCookie.changeSrc(src, bufferCookie, httpRequest, wrapper, referer, bugHandler);
			httpRequest.setURI(URI.create(srcChanged));
		}
		if (referer != null) {
			httpRequest.setHeader("Referer", referer);
		}
		String cookie = bufferCookie.toString().trim();
		if (cookie.length() > 0) {
			httpRequest.setHeader("Cookie", cookie);
		}
		return httpRequest;
	}
}
