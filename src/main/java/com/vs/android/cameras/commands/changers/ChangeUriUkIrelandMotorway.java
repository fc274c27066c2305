/*
 * Serves motorway camera pages only through the cookie-aware hooks. The plain hooks are inert:
 * isActiveForUrl is always false and changeCameraUriReal echoes src. The cookie variant collects
 * Set-Cookie values into the caller's buffer and picks the image handler URL from the page.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChangeUriUkIrelandMotorway extends AbstractChangeUri {
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		return src;
	}
	@Override
	public boolean isActiveForUrl(String src) {
		return false;
	}
	@Override
	protected String changeCameraUriAndCookieReal(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
        // The page is requested twice: here for its headers, and again by getHtmlDataIso for its
        // body. Cookies are read only from this first response.
        Header[] headersSetCookie = getResponse(src, httpclientwrapper, referer).getHeaders("Set-Cookie");
        for (Header header : headersSetCookie) {
        	String headerValue = header.getValue();
        	// Strips the path, domain and HttpOnly attributes so that the name=value part remains.
        	// For example, "a=1; path=/" is appended as " a=1;".
        	headerValue = headerValue.replace("path=/", "");
			headerValue = headerValue.replace("domain=motorwaycameras.co.uk;", "");
			headerValue = headerValue.replace(" ; HttpOnly", "");
			headerValue = headerValue.trim();
        	bufferCookie.append(" ");
			bufferCookie.append(headerValue);
		}
        String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
        // Jsoup selects img elements whose src contains "imagehandler". Only the first one is
        // used, and its src, taken as site-relative, is joined to the site host.
        final Elements elementsImg = loadHtmlDocument(htmlData).select("img[src*=imagehandler]");
		final String returnValue;
        if (elementsImg.size() == 0) {
        	returnValue ="http://www.noimage-host.example/visionimages/noimagefound.png";
        } else {
        	final Element img = elementsImg.get(0);
        	final String imageSrc = img.attr("src");
           	returnValue = "https://www.motorwaycameras.co.uk" + imageSrc;
        }
		return returnValue;
	}
	@Override
	public boolean isActiveForUrlAndCookie(String src) {
		return src.contains("motorwaycameras.co.uk");
	}

}
