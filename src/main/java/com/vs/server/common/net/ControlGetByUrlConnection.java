/*
 * Opens HTTP connections to image URLs and returns their bodies as streams, either bare or wrapped
 * in InputStreamData together with a date, content length and status code. Every URL-based entry
 * point goes through getConnection. It picks a direct or proxied connection from the wrapper's
 * proxy flag and per-URL configuration, then sets the User-Agent, Referer, Connection and timeout
 * settings. The custom-load path is separate: it reads an id from the GET's URI, posts it as JSON
 * to a fixed web service and decodes the base64 payload from the reply. The header helpers catch
 * their own failures and return empty strings or null instead of throwing.
 */
package com.vs.server.common.net;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.enums.ControlProxyMainData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

public class ControlGetByUrlConnection {

	static final StringBuffer STRING_BUFFER_NOT_FOUND = new StringBuffer("<html><head></head><body></body></html>");

	/**
	 * Sends an empty referer. HttpURLConnection connects lazily, so the request goes out in
	 * getInputStream, and an HTTP error status makes that call throw IOException.
	 */
	public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, HttpGet httpRequest) throws IOException {
		HttpURLConnection connection = getConnection(httpClientWrapper, httpRequest);
		return connection.getInputStream();
	}

	/**
	 * The referer is passed through unchanged; only a null referer leaves the Referer header
	 * unset.
	 */
	public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, String src, String referer) throws IOException {
		try {
			HttpURLConnection connection = getConnection(httpClientWrapper, src, referer);
			return connection.getInputStream();
		} catch (SSLHandshakeException e) {
			throw e;
		}
	}

	private static String getDataFromPattern(String htmlData, String patternData) {
		Pattern pattern = Pattern.compile(patternData);
		return getDataFromPattern(htmlData, pattern);
	}

	/**
	 * Returns capture group 2, so the pattern needs at least two groups. It returns null both when
	 * nothing matches and when the match throws, for example when the pattern has fewer groups.
	 * With "(id=)(.*?)(\\&)" on "x?id=42&y" the result is "42".
	 */
	private static String getDataFromPattern(String htmlData, Pattern pattern) {
		String s = null;
		try {
			Matcher matcher = pattern.matcher(htmlData);
			boolean find = matcher.find();

			if (find) {
				s = matcher.group(2);
			}
		} catch (Exception e) {}
		return s;
	}

	public static InputStream getCustomLoadInputStreamData(HttpClientWrapper httpClientWrapper, HttpGet httpRequest) throws IOException {
		byte[] binary = getCustomLoadBinaryData(httpRequest);
		return new ByteArrayInputStream(binary);
	}

	private static byte[] getCustomLoadBinaryData(HttpGet httpRequest) throws UnsupportedEncodingException, IOException, ClientProtocolException {
		try {
			// The marker substring is turned into spaces before matching. The id must be followed
			// by '&'; without one the id is null and the body carries the text null.
			String id = getDataFromPattern(httpRequest.getURI().toString().replace("-visionspace-", " "), "(id=)(.*?)(\\&)");
			String postUrl    = "http://dfwtraffic.txdot.gov/ITS_WEB/Frontend/svc/DataRequestWebService.svc/GetCctvContent";
			HttpClient httpClient = HttpClientBuilder.create().build();
			HttpPost post = new HttpPost(postUrl);
			// With id 42 the body is {"arguments": "42,1"}.
			StringEntity postingString = new StringEntity("{\"arguments\": \""+id+",1\"}");
			post.setEntity(postingString);
			post.setHeader("Content-type", "application/json");
			String json =  EntityUtils.toString(httpClient.execute(post).getEntity());
			// The reply must be a single JSON string. The text after its last comma is treated as
			// base64, so "a,b,QUJD" yields "QUJD", which decodes to the bytes of "ABC".
			String data = new JsonParser().parse(json).getAsString();
			String []dataparts=data.split(",");
			String base64image= dataparts[dataparts.length-1];
			byte [] base64imagebin = null;
			try {
				base64imagebin =  base64image.getBytes();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Base64.decodeBase64(base64imagebin);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new byte[]{};
	}


	/**
	 * This path has no HTTP response metadata. The date is the current time, the status is fixed
	 * at "200" even for empty data, and the length is the decoded byte count, for example "3" for
	 * "ABC".
	 */
	public static InputStreamData getCustomLoadInputStreamAndDate(HttpClientWrapper httpClientWrapper, HttpGet httpRequest) throws IOException, ClientProtocolException {
		byte[] binary = getCustomLoadBinaryData(httpRequest);
		ByteArrayInputStream bis = new ByteArrayInputStream(binary);
		Date date = new Date();
		String responseCode = "200";
		String contentLength = ""+binary.length;
		return new InputStreamData(date , bis, contentLength, responseCode );
	}


	public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, HttpGet httpRequest)
			throws IOException, ClientProtocolException {

		HttpURLConnection connection = getConnection(httpClientWrapper, httpRequest);
		// Opening the input stream completes the request, so the header and status reads below see
		// the finished response.
		InputStream inputStream = connection.getInputStream();

		Date date = getDate(connection);
		String responseCode = getResponseCode(connection);
		String contentLength = getContentLength(connection);

		return new InputStreamData(date, inputStream, contentLength, responseCode);
	}

	/**
	 * An empty referer still adds an empty Referer header, because only null skips it.
	 */
	private static HttpURLConnection getConnection(HttpClientWrapper httpClientWrapper, HttpGet httpRequest) throws MalformedURLException, IOException {
		String urlAddress = httpRequest.getURI().toString();
		String referer = "";
		return getConnection(httpClientWrapper, urlAddress, referer);
	}

	private static HttpURLConnection getConnection(HttpClientWrapper httpClientWrapper, String urlAddress, String referer)
			throws MalformedURLException, IOException {
		// The read timeout is 60 s and the connect timeout is 10 s, both in milliseconds.
		int timeoutRead = 60000;
		int timeoutConnection = 10000;

		// This is a local constant false, so the second User-Agent branch is the one always used.
		boolean asGoogleBot = false;
		
		if (urlAddress != null) {
			// undo a double-encoded ampersand
			urlAddress = urlAddress.replace("%2526", "%26");
		}
		
		URL url = createUrl(urlAddress);

		URLConnection openConnection;
		// The wrapper's flag turns proxying on, but the cameras configuration can still exempt a
		// particular URL and connect it directly.
		if (httpClientWrapper.isUseproxy()) {
			if ( ControlCamerasConfiguration.useUrlConnectionWithoutProxy(urlAddress)) {
				openConnection = url.openConnection();
			} else {
				openConnection = openWithProxy(url, httpClientWrapper);
			}
		} else {
			// If the wrapper has no proxy while global settings call for single or multiple proxy
			// mode, the process terminates with status 76876 instead of connecting.
			if (ControlProxyMainData.isMultipleProxy() || ControlProxyMainData.isSingleProxy()) {
				System.out.println("ControlGetByUrlConnection.getConnection()");
				System.err.println("ControlGetByUrlConnection.getConnection()");
				System.out.println("settings for proxy but no proxy !");
				System.exit(76876);
				openConnection = url.openConnection();				
			} else {
				openConnection = url.openConnection();
			}
		}

		// The cast requires an http or https URL; any other scheme throws ClassCastException here.
		HttpURLConnection connection = (HttpURLConnection) openConnection;

		if (asGoogleBot) {
			openConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; Googlebot/2.1; +http://www.google.com/bot.html)");
		} else {
			openConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36");
		}

		if (referer != null) {
			openConnection.setRequestProperty("Referer", referer);
		}
		// Asks the server to close the socket after the response instead of keeping it alive.
		openConnection.setRequestProperty("Connection", "close");
		openConnection.setReadTimeout(timeoutRead);
		openConnection.setConnectTimeout(timeoutConnection);
		return connection;
	}

	/**
	 * Returns the header text, or "" when the header is absent or reading it fails; it never
	 * returns null.
	 */
	private static String getContentLength(HttpURLConnection httpURLConnection) {
		String headerField;
		try {
			headerField = httpURLConnection.getHeaderField("Content-Length");
			if (headerField == null) {
				headerField = "";
			}
		} catch (Throwable e) {
			e.printStackTrace();	
			headerField = "";
		}
		return headerField;
	}

	/**
	 * Tries Last-Modified first and falls back to If-Modified-Since when that header is missing or
	 * DateUtils cannot parse it. The result is null when neither yields a date or when anything
	 * throws.
	 */
	private static Date getDate(HttpURLConnection httpURLConnection) {
		Date date;
		try {
			String lastModifiedHeader = httpURLConnection.getHeaderField("Last-Modified");
			if (lastModifiedHeader == null) {
				date = getDateIf(httpURLConnection);
			} else {
				date = DateUtils.parseDate(lastModifiedHeader);
				if (date == null) {
					date = getDateIf(httpURLConnection);	
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}

	/**
	 * Returns null when the If-Modified-Since field is absent, unparseable or throws.
	 */
	private static Date getDateIf(HttpURLConnection httpURLConnection) {
		Date date = null;
		try {
			String ifModifiedSinceHeader = httpURLConnection.getHeaderField("If-Modified-Since");
			if (ifModifiedSinceHeader != null) {
				date = DateUtils.parseDate(ifModifiedSinceHeader);
			}	
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return  date;
	}


	/**
	 * A response that is not valid HTTP gives "-1" from getResponseCode; any exception gives "".
	 */
	private static String getResponseCode(HttpURLConnection httpURLConnection) {
		String s;
		try {
			int responseCode = httpURLConnection.getResponseCode();
			s = "" + responseCode;
		} catch (Throwable e) {
			e.printStackTrace(); 	
			s = "";
		}
		return s;
	}

	static URL createUrl(String urlAddress) throws MalformedURLException {
		return new URL(urlAddress);
	}

	/**
	 * Builds an HTTP proxy from the wrapper's host and port. It replaces the JVM-wide default
	 * Authenticator, which affects every later connection in the process. It also sends a
	 * preemptive Basic Proxy-Authorization header, so user "u" with password "p" gives "Basic
	 * dTpw".
	 */
	private static URLConnection openWithProxy(URL url, HttpClientWrapper httpClientWrapper) throws IOException {
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpClientWrapper.getHost(),httpClientWrapper.getPort()));
		Authenticator.setDefault (new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(httpClientWrapper.getAuthUser(), httpClientWrapper.getAuthPassword().toCharArray());
			}
		});
		URLConnection openConnection = url.openConnection(proxy);
		String uname_pwd = httpClientWrapper.getAuthUser() + ":" + httpClientWrapper.getAuthPassword();
		String authString = "Basic " + new BASE64Encoder().encode(uname_pwd.getBytes());
		openConnection.setRequestProperty("Proxy-Authorization", authString);

		return openConnection;
	}


}
