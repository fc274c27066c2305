/*
 * Reads a callback-style JSON text and extracts the image URL from its "latest" field, falling
 * back to "last" when that is empty or not found. JSON slash escapes are undone and spaces encoded
 * before the URL is returned, and the placeholder is returned when neither field yields a value.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEgyptSharmPro extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {

		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		
		// prefer the "latest" image, fall back to "last"
		String result = getImageFromPattern(html, "(\"latest\":\\s*\")([^\"]*)(\")");
		
		if (isNotFoundImage(result) || ConstMethods.isEmptyOrNull(result)) {
			result = getImageFromPattern(html, "(\"last\":\\s*\")([^\"]*)(\")");
			
			if (isNotFoundImage(result) || ConstMethods.isEmptyOrNull(result)) {
				return "http://www.cameras.example/images/noimagefound.png";
			}
		}
		
		// JSON text escapes slashes as \/, so a value like a\/b c.jpg becomes a/b%20c.jpg; spaces
		// are the only characters percent-encoded here.
		result = result.replace("\\/", "/").replace(" ", "%20");
		return result;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("sharmpro.com") && url.contains("callback");
	}

}
