/*
 * Resolves a webcam page in two hops. A page outside the webtv host is fetched first, and the src
 * of its webtv iframe becomes the player URL, while a webtv URL is used as the player URL
 * directly. The player page is then fetched: its source tag becomes a video link through the
 * server link builder. A not-found source falls back to an image following the player div. Each
 * failed lookup returns the placeholder.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriFeratel extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {

		String streamName;
		
		if (!url.contains("webtv.feratel.com")) {
			String html = getHtmlDataUtf(url, httpclientwrapper, referer);
			// the page embeds the player in an iframe
			Document document = loadHtmlDocument(html);
			Elements mainlinks = document.select("iframe[src*='webtv.feratel.com']");
			
			if (mainlinks.size() == 0) {
				return "http://www.cameras.example/images/noimagefound.png";
			}
			
			// Elements.attr returns the attribute of the first matching element that has it; the
			// &amp; entity is turned back into '&' so the query string keeps its separators.
			String imageUrl = mainlinks.attr("src");
			imageUrl = imageUrl.replace("&amp;", "&");
	
			if (isNotFoundImage(imageUrl)) {
				return "http://www.cameras.example/images/noimagefound.png";
			}
			
			streamName = imageUrl;
			
		} else {
			streamName = url;
		}
		
		if (streamName.startsWith("//")) {
			// A src starting with // has no scheme, so http: is prefixed to make it fetchable.
			streamName = "http:" + streamName;
		}
		
		String html = getHtmlDataUtf(streamName, httpclientwrapper, referer);
		// the player page holds the stream in a source tag
		Document document = loadHtmlDocument(html);
		Elements mainlinks = document.select("source[src]");
		
		String imageurl;
		
		if (mainlinks.size() == 0) {
			imageurl = "http://www.cameras.example/images/noimagefound.png";
		} else  {
			imageurl = mainlinks.attr("src");
			
			if (isNotFoundImage(imageurl)) {
				// fall back to the still image after the player div
				String player = html.replaceFirst(".*player_div", "");
				Document document2 = loadHtmlDocument(player);
				Elements mainlinks2 = document2.select("img[src]");
				
				if (mainlinks2.size() == 0) {
					imageurl = "http://www.cameras.example/images/noimagefound.png";
				} else  {
					imageurl = mainlinks2.attr("src");
					if (isNotFoundImage(imageurl)) {
						imageurl = "http://www.cameras.example/images/noimagefound.png";
					}
				}
			} else {
				// Only a real stream source goes through the video link builder; the still-image
				// fallback is returned unchanged.
				imageurl = ControlCamerasServerLinks.getUrlVideo(imageurl);
			}
		}
		
		return imageurl;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("www.feratel.com") || url.contains("webtv.feratel.com");
	}

}
