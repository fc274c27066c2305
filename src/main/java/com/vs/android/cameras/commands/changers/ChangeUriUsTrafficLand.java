/*
 * Asks the TrafficLand video feed service for the current image URL of a camera taken from an
 * ie.trafficland.com address, and accepts the reply only if it is itself an ie.trafficland.com
 * link.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsTrafficLand extends AbstractChangeUri {

	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		String link;
		try{
			// camera id is the first path segment after the host (and optional version)
			String idCam = src.replace("https://", "http://").replaceFirst("http://ie.trafficland.com/v1.0/", "").replaceFirst("http://ie.trafficland.com/", "").replaceFirst("/.*", "");
			// The timestamp in cache= gives each request a distinct URL.
			String feedUrl = "http://www.trafficland.com/video_feeds/url/" + idCam + "?cache=" + System.currentTimeMillis();
			link = this.getHtmlDataUtf(feedUrl, httpclientwrapper, referer);
			if (link == null){
				link = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				if (!link.startsWith("http://ie.trafficland.com")){
					link = "http://www.cameras.example/visionimages/noimagefound.png";
				}
			}
		}catch (Exception e){
			e.printStackTrace();
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://ie.trafficland.com") || src.startsWith("https://ie.trafficland.com");
	}
}
