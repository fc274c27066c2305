/*
 * Rebuilds a live HLS playlist URL for traffic video from the host, port, app, stream and token
 * values assigned in the page's script, then passes it through the flash link builder. The token
 * is re-encoded by a helper that mimics JavaScript's encodeURIComponent, as the page script does.
 * A matching helper decodes URL-encoded text as UTF-8.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriHongKongTrafficVideo extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);

		// the stream url is rebuilt from the page's script variables
		String host = getImageFromPattern(html, "(host = ')([^']*)(')");
		String port = getImageFromPattern(html, "(port = ')([^']*)(')");
		String app = getImageFromPattern(html, "(app = ')([^']*)(')");
		String stream = getImageFromPattern(html, "(stream = ')([^']*)(')");
		String tokenstr = getImageFromPattern(html, "(token = encodeURIComponent[(]+')([^']*)(')");
		
		String token = encodeURIComponent(tokenstr);
		
		// The URL is assembled as scheme, host:port, app, then mp4: plus the stream, then
		// playlist.m3u8 with an empty imei and the encoded token; any value a pattern does not
		// match is concatenated as returned.
		String newUrl = "http://" + host + ":" + port + "/" + app + "/mp4:" + stream + "/playlist.m3u8?imei=&token=" + token;
		newUrl = ControlCamerasServerLinks.getUrlFlash(newUrl); 
		 
		return newUrl;
		
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("traffic.td.gov.hk") && url.contains("LiveProcessor.do");
	}
	
	public static String decodeURIComponent(String s) {
	    if (s == null) {
	        return null;
	    }
	    String result = null;
	    try {
	        // URLDecoder decodes form-style, turning '+' into a space; UTF-8 is always supported
	        // by the JVM, so the fallback that returns the input is not reached in practice.
	        result = URLDecoder.decode(s, "UTF-8");
	    }
	    catch (UnsupportedEncodingException e) {
	        return s;
	    }
 
	    return result;
	}
 
	// encodes like JavaScript's encodeURIComponent
	public static String encodeURIComponent(String s) {
	    String result;
 
	    try {
	        // URLEncoder encodes form-style: spaces become '+', and ! ' ( ) ~ are escaped. The
	        // replacements map these back, e.g. "a b(1)!" becomes a%20b(1)!. A literal plus is
	        // already %2B, so it is unaffected.
	        result = URLEncoder.encode(s, "UTF-8")
	                .replaceAll("\\+", "%20")
	                .replaceAll("\\%21", "!")
	                .replaceAll("\\%27", "'")
	                .replaceAll("\\%28", "(")
	                .replaceAll("\\%29", ")")
	                .replaceAll("\\%7E", "~");
	    }
 
	    catch (UnsupportedEncodingException e) {
	        result = s;
	    }
 
	    return result;
	}


}
