/*
 * Maps the id= parameter of the page URL to a camera image by looking it up in an XML camera list.
 * The list is kept in a static in-memory cache under one fixed key, so all instances share it. An
 * unknown id gives the placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class ChangeUriUsBrasilSaoPaolo extends AbstractChangeUri{
	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		if (cache == null) {
			cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
		}
		// The lazy group stops at the first '&' after "id=". For example, "...id=7&x=1" captures
		// "7".
		String name = getDataFromPattern(src, "(id=)(.*?)(\\&)");
		if (name != null) {
			final String key = "data";
			// the camera list is cached to avoid fetching it on every request
			String htmlData = cache.get(key);
			// When the cached entry is absent or empty, the list is downloaded again and stored
			// for later calls.
			if (ConstMethods.isEmptyOrNull(htmlData)) {
				String listCameras = "http://www.ecovias.com.br/Xml/Cameras.xml?v=35";
				htmlData = getHtmlDataUtf(listCameras, httpclientwrapper, referer);
				cache.put(key, htmlData);
			}
			// The XML parser keeps tags as written, and the first camera element whose id
			// attribute equals the name wins.
			Elements elementsCam = Jsoup.parse(htmlData, "", Parser.xmlParser()).select("camera");
			for (Element elementCam : elementsCam) {
				String id = elementCam.attr("id");
				if (id.equals(name)) {
					String img = elementCam.attr("img");	
					return "http://"+img;
				}
			}
		}
		return "http://www.noimage-host.example/visionimages/noimagefound.png";
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("ecovias.com.br");
	}
}
