/*
 * Reads the page as UTF-8, parses it with Jsoup and returns the src of the first img whose id
 * contains imagen_actual. A root-relative src such as /x/cam.jpg gets the site's https origin
 * prepended, and no such img gives the full no-image address.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChangeUriChileAirport extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		Document document = loadHtmlDocument(htmlData);
		Elements elements = document.select("img[id*=imagen_actual]");
		if(elements.size()==0) {
			strReplaced = URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			Element elementImage = elements.get(0);
			// attr gives an empty string when src is absent, and that empty string is returned as
			// it is.
			strReplaced  = elementImage.attr("src");
			if(strReplaced.startsWith("/")){
				strReplaced = "https://www.aipchile.gob.cl" + strReplaced; 
			}
		}
		return strReplaced;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("aipchile.gob.cl");
	}

}
