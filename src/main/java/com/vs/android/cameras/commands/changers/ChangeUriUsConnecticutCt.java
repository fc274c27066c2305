/*
 * Resolves a state transport camera page through a chain of fallbacks and returns at the first one
 * that yields an image. First it reads a camera id from one of two embedded URL forms and looks
 * that id up in a camera JSON feed. Next it tries a direct .jpg src on the data host, then asks
 * the image API page for a hidden image field. Finally it follows an embedded third-party script
 * through two more pages, and those helpers turn network errors into the placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtil;

import java.io.IOException;
import java.util.regex.Pattern;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsConnecticutCt extends AbstractChangeUri {
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		// The id is the text after "camid=" up to the closing quote of the test-cam iframe src.
		String iframeId = getImageFromPattern(htmlData, "(src=\"http://www.dotdata.ct.gov/iti/testCam1\\.html\\?camid=)(.*?)(\")");
		String link;
		if (!"noimagefound.png".equals(iframeId)) {
			// A random number as the query string gives each feed request a distinct URL.
			String camerasJson = "http://www.webdots.com/ctdot/cams/jsoncamscur.js?"+Math.random();
			String htmlJsonData = getHtmlDataIso(camerasJson, httpclientwrapper, referer);
			// The feed is searched for a quoted http URL directly followed by ,"camid":"<id>", so
			// the URL field must come right before camid in an entry. The captured part lacks the
			// scheme, which is added back.
			String imageName = getImageFromPattern(htmlJsonData, "(\"http://)([^\"]*)(\",\"camid\":\""+iframeId+"\")");
			if (!"noimagefound.png".equals(imageName)) {
				link = "http://"+imageName;
				return link;
			}
		}
		// This repeats the same feed lookup with an id taken from an image API URL. It runs when
		// the first form had no id or the feed had no entry for it.
		iframeId = getImageFromPattern(htmlData, "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage\\.aspx\\?camid=)(.*?)(\")");
		if (!"noimagefound.png".equals(iframeId)) {
			String camerasJson = "http://www.webdots.com/ctdot/cams/jsoncamscur.js?"+Math.random();
			String htmlJsonData = getHtmlDataIso(camerasJson, httpclientwrapper, referer);
			String imageName = getImageFromPattern(htmlJsonData, "(\"http://)([^\"]*)(\",\"camid\":\""+iframeId+"\")");
			if (!"noimagefound.png".equals(imageName)) {
				link = "http://"+imageName;
				return link;
			}
		}
		// The capture stops before "jpg", so the suffix is added back. For example,
		// src=".../cams/1.jpg" captures "cams/1." and gives host + "/cams/1.jpg".
		String imageName = getImageFromPattern(htmlData, "(src=\"http://www.dotdata.ct.gov/)([^\"]*)(jpg\")");
		if (!"noimagefound.png".equals(imageName)) {
			link = "http://www.dotdata.ct.gov/"+imageName+"jpg";
		} else {
			// If this API URL is present but yields no image, control falls through to the script
			// search instead of returning.
			imageName = getImageFromPattern(htmlData, "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx\\?camid=)([^\"]*)(\")");
			if (!"noimagefound.png".equals(imageName)) {
				String imgFromScript = getCtCameraUriLevel2fromFrame(imageName, httpRequest, httpclientwrapper, referer);
				if (!"noimagefound.png".equals(imgFromScript)) {
					link = imgFromScript;
					return link;
				}
			}
			// fall back to the embedded trafficland script
			Pattern pattern = Pattern.compile("(<SCRIPT src=\"http://embed.trafficland.com)([^\"]*)(\")");
			// The two patterns differ only in the SCRIPT tag's attributes. Each captures the
			// script path after the embed host.
			imageName = getImageFromPattern(htmlData, pattern);
			if ("noimagefound.png".equals(imageName)) {
				pattern = Pattern.compile("(<SCRIPT type=text/javascript src=\"http://embed.trafficland.com)([^\"]*)(\")");
				imageName = getImageFromPattern(htmlData, pattern);
				if ("noimagefound.png".equals(imageName)) {
					return "http://www.noimage-host.example/visionimages/noimagefound.png";
				}
			}
			// Turns '&amp;' from the page source into '&' before the script URL is requested.
			imageName = imageName.replace("&amp;", "&");
			if ("noimagefound.png".equals(imageName)) {
				link = "http://www.noimage-host.example/visionimages/noimagefound.png";
			} else {
				link = "http://embed.trafficland.com"+imageName+"";
				// The script URL goes through getTlCameraUriLevel2, and its result, the
				// placeholder included, becomes the return value.
				link = getTlCameraUriLevel2(link, httpRequest, httpclientwrapper, referer);
			}
		}
	return link;
	}

	/**
	 * Fetches the API page for one camera id as UTF-8 and reads the value of the hidden
	 * imgURL_Hidden input. A found value gets "&time=" appended with nothing after it. A page
	 * without that field yields the full placeholder URL, which the caller returns as it is. Only
	 * a network error gives the bare sentinel, which lets the caller go on to the script search.
	 */
	private String getCtCameraUriLevel2fromFrame(String imageName, HttpGet httpRequest, HttpClientWrapper httpClientWrapper, String referer) {
		try {
			String serverUrl = "http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx?camid="+imageName;
			String serverReturnMessage = ConvertUtil.convertStream(getPageStream(serverUrl, httpClientWrapper, referer), "UTF-8");
			Pattern pattern = Pattern.compile("(id=\"imgURL_Hidden\" value=\")([^\"]*)(\")");
			String imageNameTemp = getImageFromPattern(serverReturnMessage, pattern);
			return "noimagefound.png".equals(imageNameTemp)?"http://www.noimage-host.example/visionimages/noimagefound.png" : imageNameTemp+"&time=";
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		return "noimagefound.png";
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://www.ct.gov/");
	}
	/**
	 * Loads the script as ISO-8859-1 and reads the frame URL assigned to TL_trafficframe.src. A
	 * miss returns the placeholder URL.
	 */
	public String getTlCameraUriLevel2(String src, HttpGet httpRequest, HttpClientWrapper httpClientWrapper, String referer) {
		try {
			String serverUrl = src;
			String serverReturnMessage = ConvertUtil.convertStream(getPageStream(serverUrl, httpClientWrapper, referer), "ISO-8859-1");
			Pattern pattern = Pattern.compile("(TL_trafficframe.src = ')([^']*)(')");
			String imageName = getImageFromPattern(serverReturnMessage, pattern);
			if ("noimagefound.png".equals(imageName)) {
				return "http://www.noimage-host.example/visionimages/noimagefound.png";
			}
			// Entities are decoded and "&location=" is collapsed to "&". The script URL is then
			// appended to the frame URL, and the combined string is passed to
			// getTlCameraUriLevel3.
			imageName = imageName.replace("&amp;", "&").replace("&location=", "&");
			String link = imageName;
			link += src;
			return getTlCameraUriLevel3(link, httpRequest, httpClientWrapper, referer);
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		// Network errors give the placeholder too.
		return "http://www.noimage-host.example/visionimages/noimagefound.png";
	}
	/**
	 * Takes webid from the URL string itself, then fetches that URL as ISO-8859-1. It reads the
	 * JavaScript expression assigned to the TrafficLand_cameraWindow image's src, up to the first
	 * ';'.
	 */
	private String getTlCameraUriLevel3(String src, HttpGet httpRequest, HttpClientWrapper httpClientWrapper, String referer) {
		try {
			// The webid is the text between "webid=" and the next '&'. For example, "webid=ab12&x"
			// gives "ab12".
			Pattern pattern = Pattern.compile("(webid=)([^&]*)(&)");
			String webId = getImageFromPattern(src, pattern);
			String serverUrl = src;
			String serverReturnMessage = ConvertUtil.convertStream(getPageStream(serverUrl, httpClientWrapper, referer), "ISO-8859-1");
			pattern = Pattern.compile("(document\\.images\\['TrafficLand_cameraWindow'\\].src = \")([^;]*)(;)");
			String imageName = getImageFromPattern(serverReturnMessage, pattern);
			if ("noimagefound.png".equals(imageName)) {
				return "http://www.noimage-host.example/visionimages/noimagefound.png";
			}
			// resolve the script's string concatenation into a plain URL
			imageName = imageName.replace("&amp;", "&").replace("\"+sUpdatingCamId+\"", webId).replace("\"+Math.random()", "");
			return imageName;
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		// Network errors give the placeholder too.
		return "http://www.noimage-host.example/visionimages/noimagefound.png";
	}
}
