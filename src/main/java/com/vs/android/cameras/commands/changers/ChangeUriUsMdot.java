/*
 * Maps a TrafficLand live.jpg address for the mdot system to a current one by searching the
 * Michigan camera viewer page for a quoted link that starts with the same query up to pubtoken=.
 * When none is found, it falls back to an ie.trafficland.com link built from the webid.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMdot extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		String url = "http://mdotnetpublic.state.mi.us/drive/cameraviewer.aspx";
		String htmlData = this.getHtmlDataIso(url, httpclientwrapper, referer);
		// Everything after pubtoken= is dropped, so a changed token on the page still matches.
		String srcPart = src.replaceFirst("pubtoken=.*", "pubtoken=");
		htmlData = htmlData.replace("http://pub2.camera.trafficland.com/image/live.jpg?", "");
		srcPart = srcPart.replace("http://pub2.camera.trafficland.com/image/live.jpg?", "");
		
		String link;
		String patternString = "(')(" + srcPart + "[^']*)(')";
		String imageName = this.getImageFromPattern(htmlData, patternString);
		if ("noimagefound.png".equals(imageName)){
			// Example: system=mdot&webid=123&size=full&pubtoken= becomes
			// 123/full\?system=mdot&pubtoken=, the escaped '?' matching a literal question mark.
			srcPart = srcPart.replace("system=mdot&webid=", "").replace("&size=full&pubtoken=", "") + "/full\\?system=mdot&pubtoken=";
			patternString = "('http://ie.trafficland.com/)(" + srcPart + "[^']*)(')";
			imageName = this.getImageFromPattern(htmlData, patternString);
			if ("noimagefound.png".equals(imageName)){
				link = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				link = "http://ie.trafficland.com/" + imageName;
			}
		}else{
			link = "http://pub2.camera.trafficland.com/image/live.jpg?" + imageName;
		}
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://pub2.camera.trafficland.com/image/live.jpg?system=mdot");
	}
}
