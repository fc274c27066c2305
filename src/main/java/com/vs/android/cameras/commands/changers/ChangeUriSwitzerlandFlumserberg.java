/*
 * Resolves the image in two hops. The page gives an iframe path, which is fetched under a fixed
 * camera directory, and the iframe page gives the image src. At each hop a single-quoted src is
 * tried first and a double-quoted one second, and a miss at either hop returns the placeholder
 * image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSwitzerlandFlumserberg extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		String iframe = getImageFromPattern(htmlData, "(src=')([^']*)(')");
		// Only the exact sentinel name counts as a miss and triggers the double-quote retry.
		if (iframe.equals("noimagefound.png")) {
			iframe = getImageFromPattern(htmlData, "(src=\")([^\"]*)(\")");
			if (iframe.equals("noimagefound.png")) {
				return "http://www.noimage-host.example/visionimages/noimagefound.png";
			}
		}
		String iframeUrl = "http://www.livecams.flumserberg.ch/mobotix-seeben-ost/" + iframe;
		String htmlDataIframe = getHtmlDataIso(iframeUrl, httpclientwrapper, referer);
		String img = getImageFromPattern(htmlDataIframe, "(src=')([^']*)(')");
		if (img.equals("noimagefound.png")) {
			img = getImageFromPattern(htmlDataIframe, "(src=\")([^\"]*)(\")");
			if (img.equals("noimagefound.png")) {
				return "http://www.noimage-host.example/visionimages/noimagefound.png";
			}	
		}
		// A src starting with ".." is relative to the iframe directory. For example,
		// "../img/a.jpg" becomes site root + "/img/a.jpg".
		if (img.startsWith("..")) {
			img = img.replace("..", "http://www.livecams.flumserberg.ch");
		}
	return img;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("flumserberg.ch");
	}
}
