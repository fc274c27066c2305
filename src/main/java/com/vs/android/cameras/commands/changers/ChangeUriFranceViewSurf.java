/*
 * Parses a camera page with jsoup. Unless the shared core flag disables server cameras, the first
 * video source tag is routed through the server video link builder. Otherwise, or when no source
 * tag exists, the data-source of the last thumbnail in the scroller list is returned, with the
 * placeholder when that list is empty.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.vs.android.cameras.core.ControlGroupCamerasCore;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChangeUriFranceViewSurf extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String html = getHtmlDataUtf(url, httpclientwrapper, referer);
		Document document = loadHtmlDocument(html);

		String imageurl;		
		
		// disableservercameras is a static flag read on each call, so changing it switches which
		// branch later calls take.
		if (!ControlGroupCamerasCore.disableservercameras) {
			// a video source tag is preferred when server cameras are enabled
			Elements mainlinks1 = document.select("source");
			
			if (mainlinks1.size()>0) {
				String videopath = mainlinks1.attr("src");
	
					imageurl = ControlCamerasServerLinks.getUrlVideo(videopath);
					return imageurl;
			}
		}
		
		// otherwise the last thumbnail's data-source is used
		Elements mainlinks = document.select("#scroller li a div");
		
		int size = mainlinks.size();
		
		if (size > 0) {
			// The last thumbnail is chosen, e.g. five matches select index 4; jsoup returns an
			// empty string when that div has no data-source attribute.
			int index = size-1;
			Element refelement = mainlinks.get(index);
			imageurl = refelement.attr("data-source");
		} else {
			imageurl = "http://www.cameras.example/images/noimagefound.png";
		}
		
		return imageurl;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("viewsurf.com");
	}

}
