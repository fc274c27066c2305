/*
 * Resolves a MassDOT camera link by reading id, lat and lon from its query, finding the matching
 * camera record in the traffic map page, and building an image-handler address from that record's
 * mdotId. The page is held in a static cache shared by all instances under one fixed key, so it is
 * fetched again only when the cached copy is empty or null.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMassdot extends AbstractChangeUri{

	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		if (cache == null){
			cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
		}
		String link;
		// Each value must be followed by '&' to match; a missing one yields null and the no-image
		// address.
		String name = getDataFromPattern(src, "(id=)(.*?)(\\&)");
		String lat = getDataFromPattern(src, "(lat=)(.*?)(\\&)");
		String lon = getDataFromPattern(src, "(lon=)(.*?)(\\&)");
		if (name == null){
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}else if (lat == null){
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}else if (lon == null){
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}else{
			String key = "data";
			String htmlData = cache.get(key);
			if (ConstMethods.isEmptyOrNull(htmlData)){
				// The current time appended to the query makes each fetch a distinct URL.
				String url = "http://www.massdot.state.ma.us/highway/TrafficTravelResources/TrafficInformationMap.aspx?" + System.currentTimeMillis();
				htmlData = this.getHtmlDataUtf(url, httpclientwrapper, referer);
				cache.put(key, htmlData);
			}

			// Example: id=I-90%20(Exit%201) becomes I-90 \(Exit 1\), so the spaces and brackets
			// match literally inside the record pattern.
			name = name.replace("%20", " ").replace("[", "\\[").replace("]", "\\]").replace("(", "\\(").replace(")", "\\)");
			String recordPattern = "(\",\"publicId\"\\:[0-9]+,\"name\"\\:\"" + name + "\".*?\"latitude\"\\:" + lat + ",\"longitude\"\\:" + lon + ")";
			String pattern = "(\"mdotId\"\\:\")([^\"]*)" + recordPattern;
			String mdotId = getDataFromPattern(htmlData, pattern);
			if (mdotId == null){
				link = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				link = "http://www.massdot.state.ma.us/DesktopModules/MassDOT/MapPlugins/TrafficLand/TLImageHandler.ashx?mdotId=" + mdotId + "&refreshVersion=";
			}
		}
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("massdot.state.ma.us");
	}
}
