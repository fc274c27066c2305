/*
 * Contract for address changers: the two isActive methods tell whether a changer handles an
 * address, the two change methods produce the changed address (one also filling cookie text), and
 * isMjpgForUrl returns a per-address flag.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.common.util.BugHandler;

import org.apache.http.client.methods.HttpGet;

public interface ChangeUri {
	
	boolean isActiveForUrl(String src);
	
	boolean isActiveForUrlAndCookie(String src);

	String changeCameraUri(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer, BugHandler bugHandler);
	
	String changeCameraUriAndCookie(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer, BugHandler bugHandler);
	
	boolean isMjpgForUrl(String src);

}
