package com.vs.android.cameras.commands;

import com.vs.android.cameras.commands.changers.ChangeUri;
import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.common.util.BugHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;

/**
 * Decides, for an image URL, which referer goes with it and which registered changer (ChangeUri)
 * turns it into the real image URL, and runs that changer. Both come from
 * ControlCamerasAllDataCore, so nothing is needed before initChangers has run.
 */
public class CommandCreateRefererAndCookie {

	/**
	 * Reports the changer failures of a call that brings no handler of its own.
	 */
	private final BugHandler bugHandler;

	public CommandCreateRefererAndCookie(BugHandler bugHandler) {
		this.bugHandler = bugHandler;
	}

	/**
	 * True when a registered referer key is the start of src.
	 */
	public boolean isRefererNeeded(String src) {
		return findRefererKey(src) != null;
	}

	/**
	 * The referer registered for the key that starts src; null when none is registered or the
	 * key is registered without a referer.
	 */
	public String getReferer(String src) {
		String key = findRefererKey(src);
		return key == null ? null : ControlCamerasAllDataCore.getMapChangeReferer().get(key);
	}

	private static String findRefererKey(String src) {
		Map<String, String> mapChangeReferer = ControlCamerasAllDataCore.getMapChangeReferer();
		if (mapChangeReferer != null) {
			for (String start : mapChangeReferer.keySet()) {
				if (src.startsWith(start)) {
					return start;
				}
			}
		}
		return null;
	}

	/**
	 * True when a registered changer is active for src, with or without cookies.
	 */
	public boolean isChangeSrcNeeded(String src) {
		return findChangeUri(src) != null;
	}

	/**
	 * The first registered changer active for src, in registration order, or null.
	 */
	private static ChangeUri findChangeUri(String src) {
		List<ChangeUri> listChangeUri = ControlCamerasAllDataCore.getListChangeUri();
		if (listChangeUri != null) {
			for (ChangeUri changeUri : listChangeUri) {
				if (changeUri.isActiveForUrl(src) || changeUri.isActiveForUrlAndCookie(src)) {
					return changeUri;
				}
			}
		}
		return null;
	}

	/**
	 * Runs the first changer active for src and returns the URL it gives; src itself when none is
	 * active. A cookie changer appends the cookies to send with the image to bufferCookie.
	 */
	public String changeSrc(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpClientWrapper,
			String referer, BugHandler bugHandlerForCall) {
		BugHandler bugHandlerUsed = bugHandlerForCall != null ? bugHandlerForCall : bugHandler;
		String srcChanged = src;
		ChangeUri changeUri = findChangeUri(src);
		if (changeUri != null) {
			if (changeUri.isActiveForUrl(src)) {
				srcChanged = changeUri.changeCameraUri(src, httpRequest, httpClientWrapper, referer, bugHandlerUsed);
			} else {
				srcChanged = changeUri.changeCameraUriAndCookie(src, bufferCookie, httpRequest, httpClientWrapper, referer,
						bugHandlerUsed);
			}
		}
		return srcChanged;
	}
}
