/*
 * Base for changers that turn a camera page address into a direct image address. The final
 * changeCameraUri and changeCameraUriAndCookie entry points run the shared before-change task and
 * call the subclass's Real method up to three times, logging each outcome. Subclasses fetch the
 * page through getHtmlDataIso, getHtmlDataUtf or getHtmlData1250, which reach either a URL
 * connection or the HTTP client through getPageStream and getResponse. They then pull a value out
 * with the regex helpers, which return capture group 2 and signal failure with the
 * NOIMAGEFOUND_PNG marker that isNotFoundImage tests, or with the Jsoup helpers. The bugHandler
 * given to an entry point is kept in an instance field so that helpers can report caught
 * exceptions during that call.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.ControlCustomLoggers;
import com.vs.android.cameras.commands.CustomTask;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.common.util.BugHandler;
import com.vs.server.common.net.ControlGetByUrlConnection;
import com.vs.server.common.util.ConvertUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.BufferedHttpEntity;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class AbstractChangeUri implements ChangeUri {
	protected static final int CACHE_MAX_SIZE = 300;
	protected static final int CACHE_TIMER_INTERVAL = 40;
	protected static final int CACHE_TIME_TO_LIVE = 90;
	protected static final String ISO_8859_1 = "ISO-8859-1";
	protected static final String UTF_8 = "UTF-8";
	/**
	 * Fixed desktop browser User-Agent that both getResponse overloads send on every request.
	 */
	private static final String MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36 = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36";
	/**
	 * Set by setBugHandler and again on every attempt of both entry points; sendExceptionAsEvent
	 * skips reporting while it is null.
	 */
	protected BugHandler bugHandler;
	/**
	 * Full fallback address that subclasses return when no image could be extracted.
	 */
	public static final String URL_FULL_NOIMAGEFOUND_PNG = "http://images.example/visionimages/noimagefound.png";
	/**
	 * Marker, not an address: the regex helpers return it when nothing matched, and
	 * isNotFoundImage compares against it.
	 */
	public static final String NOIMAGEFOUND_PNG = "noimagefound.png";
	public static final String URL_FULL_NOPREVIEWIMAGEFOUND_PNG = "http://images.example/visionimages/nopreviewimagefound.png";
	public static final boolean errorImagesFromDrawable = true;
	private static final String WINDOWS_1250 = "windows-1250";
	/**
	 * Static, so one task is shared by every changer instance; when set, it runs before every
	 * attempt of both entry points, retries included.
	 */
	public static CustomTask customTaskBeforeChange = null;
	
	public void setBugHandler(BugHandler bugHandler) {
		this.bugHandler = bugHandler;
	}
	
	@Override
	public boolean isActiveForUrlAndCookie(String src) {
		return false;
	}

	/**
	 * URL-encodes text as UTF-8 for a query string, e.g. "a b&c" becomes "a+b%26c".
	 */
	public static String encode(String findText) {
		try {
			findText = URLEncoder.encode(findText, UTF_8);
		} catch (UnsupportedEncodingException e) {
		} // never happens
		return findText;
	}
	
	@Override
	public final String changeCameraUri(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer, BugHandler bugHandler) {
		String srcChanged = src;
		try {
			this.bugHandler = bugHandler;
			executeCustomTaskBeforeChange();
			srcChanged = changeCameraUriReal(src, httpRequest, httpclientwrapper, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUri " + src + " change 1 to " + srcChanged);
		} catch (Throwable e) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + src + " exception on try 1");
				this.bugHandler = bugHandler;
				executeCustomTaskBeforeChange();
				srcChanged = changeCameraUriReal(src, httpRequest, httpclientwrapper, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUri " + src + " change 2 to " + srcChanged);
			} catch (Throwable e1) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + src + " exception on try 2");
					this.bugHandler = bugHandler;
					executeCustomTaskBeforeChange();
					srcChanged = changeCameraUriReal(src, httpRequest, httpclientwrapper, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUri " + src + " change 3 to " + srcChanged);
				} catch (Throwable e2) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + src + " exception on try 3");
					sendExceptionAsEvent(e2);
				}
			}
		}
		return srcChanged;
	}
	
	/**
	 * Reports to the handler from the most recent entry-point call or setBugHandler; does nothing
	 * when none was set.
	 */
	public void sendExceptionAsEvent(Throwable e) {
		if (bugHandler != null) {
			bugHandler.sendExceptionAsEvent(e);
		}
	}
	
	public void executeCustomTaskBeforeChange() {
		if (customTaskBeforeChange != null) {
			customTaskBeforeChange.execute();
		}
	}
	
	@Override
	public final String changeCameraUriAndCookie(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer, BugHandler bugHandler) {
		String srcChanged = src;
		try {
			this.bugHandler = bugHandler;
			executeCustomTaskBeforeChange();
			srcChanged = changeCameraUriAndCookieReal(src, bufferCookie, httpRequest, httpclientwrapper, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + src + " change 1 to " + srcChanged);
		} catch (Throwable e) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + src + " exception on try 1");
				this.bugHandler = bugHandler;
				executeCustomTaskBeforeChange();
				srcChanged = changeCameraUriAndCookieReal(src, bufferCookie, httpRequest, httpclientwrapper, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + src + " change 2 to " + srcChanged);
			} catch (Throwable e1) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + src + " exception on try 2");
					this.bugHandler = bugHandler;
					executeCustomTaskBeforeChange();
					srcChanged = changeCameraUriAndCookieReal(src, bufferCookie, httpRequest, httpclientwrapper, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + src + " change 3 to " + srcChanged);
				} catch (Throwable e2) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + src + " exception on try 3");
					sendExceptionAsEvent(e2);
				}
			}
		}
		return srcChanged;
	}
	
	/**
	 * Default returns src unchanged and leaves bufferCookie untouched.
	 */
	protected String changeCameraUriAndCookieReal(String src,
			StringBuffer bufferCookie, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		return src;
	}
	
	/**
	 * Fetches href through getPageStream, passing page along, and decodes the body as ISO-8859-1.
	 * Any Exception on the first try triggers one repeat fetch, and exceptions from that fetch
	 * propagate. Returns null when no stream was obtained, as happens when getResponse swallowed a
	 * connection error.
	 */
	public static String getHtmlDataIso(String href, HttpClientWrapper httpclientwrapper, String page) throws IOException, ClientProtocolException, UnsupportedEncodingException {
		String htmlData = null;
		try {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, ISO_8859_1);
			}
		} catch (Exception e) {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, ISO_8859_1);
			}
		}
		return htmlData;
	}
	
	/**
	 * Same fetch-and-retry as getHtmlDataIso, but decodes as UTF-8.
	 */
	public static String getHtmlDataUtf(String href, HttpClientWrapper httpclientwrapper, String page) throws IOException, ClientProtocolException, UnsupportedEncodingException {
		String htmlData = null;
		try {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, UTF_8);
			}
		} catch (Exception e) {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, UTF_8);
			}
		}
		return htmlData;
	}
	
	/**
	 * Same fetch-and-retry as getHtmlDataIso, but decodes as windows-1250.
	 */
	public static String getHtmlData1250(String href, HttpClientWrapper httpclientwrapper, String page) throws IOException, ClientProtocolException, UnsupportedEncodingException {
		String htmlData = null;
		try {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, WINDOWS_1250);
			}
		} catch (Exception e) {
			InputStream isPage = getPageStream(href, httpclientwrapper, page);
			if(isPage!=null) {
				htmlData = ConvertUtil.convertStream(isPage, WINDOWS_1250);
			}
		}
		return htmlData;
	}
	
	/**
	 * Returns null only for null htmlData. Otherwise it returns group 2 of the first match, or
	 * NOIMAGEFOUND_PNG when nothing matches, the group did not take part or matching failed.
	 * Example: (src=")([^"]*)(") on <img src="a.jpg"> gives a.jpg.
	 */
	public String getImageFromPattern(String htmlData, String patternString) {
		String strReplaced;
		if (htmlData == null) {
			strReplaced = null;
		} else {
			// Compiled on every call; a pattern with fewer than two groups makes group(2) throw,
			// and the Pattern overload turns that into NOIMAGEFOUND_PNG.
			Pattern pattern = Pattern.compile(patternString );
			strReplaced = getImageFromPattern(htmlData, pattern);
			if (strReplaced == null) {
				strReplaced = NOIMAGEFOUND_PNG;
			}
		}
		return strReplaced;
	}
	
	/**
	 * True only for the exact marker string, which lets callers tell a failed extraction from a
	 * real address.
	 */
	public boolean isNotFoundImage(String strUrl) {
		boolean isNotFoundImage;
		if (NOIMAGEFOUND_PNG.equals(strUrl)) {
			isNotFoundImage = true;
		} else {
			isNotFoundImage = false;
		}
		return isNotFoundImage;
	}

	protected String getImageFromPattern(String htmlData, Pattern pattern) {
		String strReplaced;
		if (htmlData == null) {
			strReplaced = null;
		} else {
			try {
				Matcher matcher = pattern.matcher(htmlData);
				boolean found = matcher.find();
				if(!found) {
					strReplaced = NOIMAGEFOUND_PNG;
				} else {
					strReplaced = matcher.group(2);
				}
			} catch (Exception e) {
				sendExceptionAsEvent(e);
				strReplaced = NOIMAGEFOUND_PNG;
			}
		}
		return strReplaced;
	}
	
	/**
	 * Like getImageFromPattern, but uses the last match in htmlData; the result is never null.
	 */
	public String getLastImageFromPattern(String htmlData, String patternString) {
		String strReplaced;
		Pattern pattern = Pattern.compile(patternString);
		strReplaced = getLastImageFromPattern(htmlData, pattern);
		if (strReplaced == null) {
			strReplaced = NOIMAGEFOUND_PNG;
		}
		return strReplaced;
	}

	/**
	 * Walks every match and keeps the last group 2, so matches giving a.jpg then b.jpg yield
	 * b.jpg. If the last match's group 2 is null the result is the marker, even when earlier
	 * matches had values. Null htmlData makes matcher throw; the exception is reported and the
	 * marker returned, unlike getImageFromPattern, which returns null.
	 */
	protected String getLastImageFromPattern(String htmlData, Pattern pattern) {
		String strReplaced;
		try {
			Matcher matcher = pattern.matcher(htmlData);
			boolean found = matcher.find();
			if(!found) {
				strReplaced = NOIMAGEFOUND_PNG;
			} else {
				strReplaced = null;
				while(found) {
					strReplaced = matcher.group(2);
					found = matcher.find();
				}
				if (strReplaced == null) {
					strReplaced = NOIMAGEFOUND_PNG;
				}
			}
		} catch (Exception e) {
			sendExceptionAsEvent(e);
			strReplaced = NOIMAGEFOUND_PNG;
		}
		return strReplaced;
	}

	/**
	 * For values other than images: returns group 2 of the first match, or null when nothing
	 * matches, with no NOIMAGEFOUND_PNG marker.
	 */
	public String getDataFromPattern(String htmlData, String patternString) {
		String strReplaced;
		Pattern pattern = Pattern.compile(patternString);
		strReplaced = getDataFromPattern(htmlData, pattern);
		return strReplaced;
	}
	
	protected String getDataFromPattern(String htmlData, Pattern pattern) {
		String strReplaced = null;
		try {
			Matcher matcher = pattern.matcher(htmlData);
			boolean found = matcher.find();
			if(found) {
				strReplaced = matcher.group(2);
			}
		} catch (Exception e) {
			// Failures, including null htmlData, are reported and give null.
			sendExceptionAsEvent(e);
		}
		return strReplaced;
	}

	/**
	 * Takes the URL connection route when either configuration check accepts href, and otherwise
	 * the HTTP client through getResponse. The result can be null when the client request failed.
	 */
	protected static InputStream getPageStream(String href, HttpClientWrapper httpclientwrapper, String page) throws IOException,
			ClientProtocolException {
		InputStream isPage;
		if(ControlCamerasConfiguration.useUrlConnection(href) || ControlCamerasConfiguration.useUrlConnectionWithoutProxy(href)) {
			isPage = ControlGetByUrlConnection.getInputStreamData(httpclientwrapper, href, page);
		} else {
			HttpResponse responsePage = getResponse(href, httpclientwrapper, page);
			isPage = getStream(responsePage);
		}
		return isPage;
	}

	protected static InputStream getStream(HttpResponse responsePage) throws IOException {
		InputStream isPage;
		if(responsePage==null) {
			isPage = null;
		} else {
			HttpEntity entityPage = responsePage.getEntity();
			// Wrapping the entity makes non-repeatable content be read into memory before its
			// stream is returned.
			BufferedHttpEntity bufHttpEntityPage = new BufferedHttpEntity(entityPage);
			isPage = bufHttpEntityPage.getContent();
		}
		return isPage;
	}

	protected static HttpResponse getResponse(String href, HttpClientWrapper httpclientwrapper,
			String pageUrl) {
		HttpResponse responsePage;
		HttpGet getRequestForPage = new HttpGet(href);
		if(pageUrl!=null) {
			getRequestForPage.setHeader("referer", pageUrl);
		}
		getRequestForPage.setHeader("User-Agent", MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36);
		responsePage = null;		
		// Only these four I/O failures are caught. Each prints href to standard error and leaves
		// the response null, so callers must handle null. The two subclass catches come before
		// IOException because they extend it.
		try {
			responsePage = httpclientwrapper.getHttpClient().execute(getRequestForPage);
		} catch (ConnectTimeoutException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ConnectTimeoutException: " + href);
		} catch (HttpHostConnectException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": HttpHostConnectException: " + href);
		} catch (ClientProtocolException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ClientProtocolException: " + href);
		} catch (IOException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": IOException: " + href);
		}
		return responsePage;
	}
	
	protected static HttpResponse getResponse(String href, HttpClientWrapper httpclientwrapper,
			String pageUrl, String headerId1, String headerValue1) {
		HttpResponse responsePage;
		HttpGet getRequestForPage = new HttpGet(href);
		if(pageUrl!=null) {
			getRequestForPage.setHeader("referer", pageUrl);
		}
		getRequestForPage.setHeader("User-Agent", MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36);
		getRequestForPage.setHeader(headerId1, headerValue1);
		responsePage = null;		
		try {
			responsePage = httpclientwrapper.getHttpClient().execute(getRequestForPage);
		} catch (ConnectTimeoutException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ConnectTimeoutException: " + href);
		} catch (HttpHostConnectException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": HttpHostConnectException: " + href);
		} catch (ClientProtocolException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ClientProtocolException: " + href);
		} catch (IOException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": IOException: " + href);
		}
		return responsePage;
	}

	/* (non-Javadoc)
	 * @see com.vs.android.cameras.commands.changers.ChangeUri#isMjpgForUrl(java.lang.String)
	 */
	@Override
	public boolean isMjpgForUrl(String href) {
		// Default returns false for every address; subclasses override it to opt in.
		return false;
	}
	
	protected String getImageFromPatternSrc(String htmlData) {
		// Takes the first src attribute value: quotes before the value are optional and a closing
		// quote is required. For example src="cam.jpg" gives cam.jpg, and no match gives
		// NOIMAGEFOUND_PNG.
		return getImageFromPattern(htmlData, "(src=[\"]*)([^\"]*?)([\"])");
	}
	
	protected Document loadHtmlDocument(String htmlContent) {
		// Null content parses as an empty document, so callers get empty selections instead of an
		// exception.
		return Jsoup.parse(htmlContent == null? "" : htmlContent);
	}
	
	/**
	 * Builds a selector such as img[id="cam"] and returns the first matching element, or null when
	 * none matches.
	 */
	protected Element find(Document doc, String tagName, String attributeName, String value) {	
		Elements elements = doc.select(tagName+"["+ attributeName +"=\""+value+"\"]");
		return elements.size() == 0 ? null : elements.get(0);
	}
	
	/**
	 * Same selector as find, but returns every match under elementParent, which may be an empty
	 * collection.
	 */
	protected Elements getElementsByNameAndAttribute(Element elementParent, String tagName, String attributeName, String value) {	
		return elementParent.select(tagName+"["+ attributeName +"=\""+value+"\"]");
	}
	
	/**
	 * Subclass hook that does the actual fetch and extraction. It may throw anything, because
	 * changeCameraUri catches the Throwable and retries.
	 */
	protected abstract String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable;
	
	protected Elements getElementsByName(Element elementParent, String tagName) {	
		return elementParent.select(tagName);
	}
}
