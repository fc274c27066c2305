/*
 * Creates Apache HttpClient clients for camera requests and fetches response bodies through them.
 * Connect and read timeouts are chosen from the proxy mode in ControlProxyMainData. In a proxy
 * mode the client is routed through that proxy, with Basic credentials and the preemptiveAuth
 * interceptor. The fetch methods either hand the request to ControlGetByUrlConnection when
 * ControlCamerasConfiguration flags its URL, or execute the GET themselves. They return the body
 * either buffered in memory or as the live stream, sometimes packed into InputStreamData with a
 * date, the status code and Content-Length. The timeout fields are read only when a client is
 * built, so changing them affects only clients built afterwards.
 */
package com.vs.server.common.net;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.enums.ControlProxyMainData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;

public class ControlHttpClientCameras {

	/**
	 * Timeouts are in milliseconds. Only the factory methods below read them: the first pair when
	 * no proxy mode is set, the _PROXY pair otherwise.
	 */
	public static int CONNECTION_TIMEOUT = 1000;
	public static int READ_TIMEOUT = 10000;
	public static int CONNECTION_TIMEOUT_PROXY = 90000;
	public static int READ_TIMEOUT_PROXY = 60000;

	public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, HttpGet httpRequest)
			throws IOException {

		InputStream inputStreamData;
		// The URL-connection check comes first, so a URL flagged both ways takes this path and
		// never reaches the custom load.
		if (useUrlConnection(httpRequest)) {
			inputStreamData = ControlGetByUrlConnection.getInputStreamData(httpClientWrapper, httpRequest);
		} else if (useCustomLoad(httpRequest)) {
			inputStreamData = ControlGetByUrlConnection.getCustomLoadInputStreamData(httpClientWrapper, httpRequest);
		} else {
			HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
			HttpEntity entity = response.getEntity();
			// Buffering reads the whole body into memory, so the returned stream no longer depends
			// on the open connection.
			BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
			inputStreamData = bufHttpEntity.getContent();
		}
		return inputStreamData;
	}

	public static boolean useUrlConnection(HttpGet httpRequest) {
		String urlAddress = httpRequest.getURI().toString();
		return ControlCamerasConfiguration.useUrlConnection(urlAddress)
				|| ControlCamerasConfiguration.useUrlConnectionWithoutProxy(urlAddress);
	}

	public static boolean useCustomLoad(HttpGet httpRequest) {
		String urlAddress = httpRequest.getURI().toString();
		return ControlCamerasConfiguration.useCustomLoad(urlAddress);
	}

	/**
	 * The returned stream reads straight from the connection, so the caller must read or close it
	 * before that connection can be reused.
	 */
	public static InputStream getInputStreamDataWithoutBuffer(HttpClientWrapper httpClientWrapper, HttpGet httpRequest)
			throws IOException {
		
		HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
		HttpEntity entity = response.getEntity();

		return entity.getContent();
	}
	
	/**
	 * With no proxy mode this gives 1000 ms to connect and 10000 ms to read. With a single or
	 * multiple proxy it gives 90000 ms and 60000 ms.
	 */
	public static HttpClientWrapper getThreadSafeClientCamera() {

		int contimeout = CONNECTION_TIMEOUT;
		int sotimeout = READ_TIMEOUT;
		if (ControlProxyMainData.isSingleProxy() || ControlProxyMainData.isMultipleProxy()) {
			contimeout = CONNECTION_TIMEOUT_PROXY;
			sotimeout = READ_TIMEOUT_PROXY;
		}
		return getThreadSafeClient(contimeout, sotimeout);
	}

	/**
	 * Builds a new client on every call; callers that want one shared client must keep the
	 * returned wrapper. The stale-connection check makes a pooled connection be tested before
	 * reuse.
	 */
	private static HttpClientWrapper getThreadSafeClient(int contimeout, int sotimeout) {

		RequestConfig requestConfig = RequestConfig.custom()
			    .setSocketTimeout(sotimeout)
			    .setConnectTimeout(contimeout)
			    .setStaleConnectionCheckEnabled(true)
			    .build();

		HttpClientWrapper httpClientWrapper;
		if (ControlProxyMainData.isSingleProxy()) {
			setProxy("", "80");
			HttpHost httpproxy = new HttpHost("", 80);

			CredentialsProvider credentialsProvider = new BasicCredentialsProvider();

			credentialsProvider.setCredentials(new AuthScope("", 80), new UsernamePasswordCredentials(ControlProxyMainData.authUser, ControlProxyMainData.authPassword));

			HttpClient client = HttpClientBuilder.create()
			    .setProxy(httpproxy)
			    .addInterceptorFirst(preemptiveAuth)
			    .setDefaultCredentialsProvider(credentialsProvider)
			    .setDefaultRequestConfig(requestConfig)
			    .build();

			httpClientWrapper = new HttpClientWrapper(client, "",
					80, ControlProxyMainData.authUser, ControlProxyMainData.authPassword);

		} else if (ControlProxyMainData.isMultipleProxy()) {
			// The multiple-proxy mode takes whichever host and port ControlProxyMainData holds
			// right now, so each client is fixed to the proxy current when it was built.
			String currentHost = ControlProxyMainData.currentHost;
			String currentPort = ControlProxyMainData.currentPort;

			// Throws NumberFormatException if currentPort is not a decimal integer; for example
			// "8080" gives 8080.
			int port = Integer.parseInt(currentPort);

			setProxy(currentHost, "" + port);
			HttpHost httpproxy = new HttpHost(currentHost, port);

			CredentialsProvider credentialsProvider = new BasicCredentialsProvider();

			// Credentials are keyed to the proxy's host and port, so the provider can answer that
			// proxy's authentication challenge.
			credentialsProvider.setCredentials(new AuthScope(currentHost, port), new UsernamePasswordCredentials(ControlProxyMainData.authUser, ControlProxyMainData.authPassword));

			HttpClient client = HttpClientBuilder.create()
				    .setProxy(httpproxy)
				    .addInterceptorFirst(preemptiveAuth)
				    .setDefaultCredentialsProvider(credentialsProvider)
				    .setDefaultRequestConfig(requestConfig)
				    .build();
			
			httpClientWrapper = new HttpClientWrapper(client, currentHost, port, ControlProxyMainData.authUser,
					ControlProxyMainData.authPassword);

		} else {
			// Without a proxy the client gets only the timeouts: no credentials provider and no
			// preemptive interceptor.
			HttpClient client = HttpClientBuilder.create()
		    		.setDefaultRequestConfig(requestConfig)
		    		.build();
			httpClientWrapper = new HttpClientWrapper(client);
		}

		return httpClientWrapper;
	}

	/**
	 * Always uses the proxy timeouts (90000 ms connect, 60000 ms read), whatever
	 * ControlProxyMainData reports, and always routes through the given proxy.
	 */
	public static HttpClientWrapper getThreadSafeClientCameraWithProxy(String host, int port, String authUser,
			String authPassword) {
		int contimeout = CONNECTION_TIMEOUT_PROXY;
		int sotimeout = READ_TIMEOUT_PROXY;
		return getThreadSafeClientWithProxy(contimeout, sotimeout, host, port, authUser, authPassword);
	}

	private static HttpClientWrapper getThreadSafeClientWithProxy(int contimeout, int sotimeout, String host, int port, String authUser, String authPassword) {

		RequestConfig requestConfig = RequestConfig.custom()
			    .setSocketTimeout(sotimeout)
			    .setConnectTimeout(contimeout)
			    .setStaleConnectionCheckEnabled(true)
			    .build();
		
		setProxy(host, "" + port);
		HttpHost httpproxy = new HttpHost(host, port);

		CredentialsProvider credentialsProvider = new BasicCredentialsProvider();

		credentialsProvider.setCredentials(new AuthScope(host, port), new UsernamePasswordCredentials(authUser, authPassword));

		HttpClient client = HttpClientBuilder.create()
			    .setProxy(httpproxy)
			    .addInterceptorFirst(preemptiveAuth)
			    .setDefaultCredentialsProvider(credentialsProvider)
			    .setDefaultRequestConfig(requestConfig)
			    .build();

		
		return new HttpClientWrapper(client, host, port, authUser, authPassword);
	}

	public static void setProxy(String host, String port) {
	}

	/**
	 * One shared instance is added first to every proxied client, so it runs before the client's
	 * other request interceptors. If no scheme has been chosen yet, it looks up credentials for
	 * the request's target host and port. When there is a match it installs Basic auth, so the
	 * Authorization header goes out on the first request instead of after a 401. If no credentials
	 * match that target, nothing is changed.
	 */
	public static HttpRequestInterceptor preemptiveAuth = new HttpRequestInterceptor() {

		@Override
		public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
			// These context keys are the HttpClient names for the target AuthState, the
			// credentials provider and the target host.
			AuthState authState = (AuthState) context.getAttribute("http.auth.target-scope");
			CredentialsProvider credsProvider = (CredentialsProvider) context
					.getAttribute("http.auth.credentials-provider");

			HttpHost targetHost = (HttpHost) context.getAttribute("http.target_host");

			// If no auth scheme has been initialized yet
			if (authState.getAuthScheme() == null) {
				AuthScope authScope = new AuthScope(targetHost.getHostName(), targetHost.getPort());

				// Obtain credentials matching the target host
				Credentials creds = credsProvider.getCredentials(authScope);
				// If found, generate BasicScheme preemptively
				if (creds != null) {
					authState.setAuthScheme(new BasicScheme());
					authState.setCredentials(creds);
				}
			}
		}

	};

	/**
	 * Headers are available once execute returns, so the date, status and length are read before
	 * the body. The body stream stays tied to the connection.
	 */
	public static InputStreamData getInputStreamAndDateWithoutBuffer(HttpClientWrapper httpClientWrapper,
			HttpGet httpRequest) throws IOException {
		HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
		Date date = getDate(response);

		HttpEntity entity = response.getEntity();
		InputStream inputStream = entity.getContent();
		String responseCode = getResponseCode(response);
		String contentLength = getContentLength(response);
		
		return new InputStreamData(date, inputStream, contentLength, responseCode);
	}

	/**
	 * Buffers the body like getInputStreamData, but always goes through HttpClient and never
	 * consults the URL-connection or custom-load checks.
	 */
	public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, HttpGet httpRequest)
			throws IOException {
		HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
		Date date = getDate(response);
		
		HttpEntity entity = response.getEntity();
		BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
		InputStream inputStream = bufHttpEntity.getContent();
		String responseCode = getResponseCode(response);
		String contentLength = getContentLength(response);
		
		return new InputStreamData(date, inputStream, contentLength, responseCode);
	}

	/**
	 * Returns the header text as received, not parsed. It gives "" when the header is absent, as
	 * with a chunked response, or when reading it throws.
	 */
	private static String getContentLength(HttpResponse response) {
		String contentLength;
		try {
			Header contentLengthHeader = response.getFirstHeader("Content-Length");
			contentLength = contentLengthHeader == null ? "" : contentLengthHeader.getValue();
		} catch (Throwable e) {
			e.printStackTrace();
			contentLength = "";
		}
		return contentLength;
	}

	/**
	 * Turns the status code into a string, for example 200 becomes "200". It gives "" when there
	 * is no status line or reading it throws.
	 */
	private static String getResponseCode(HttpResponse response) {
		String responseCode;
		try {
			StatusLine statusLine = response.getStatusLine();
			responseCode = statusLine == null ? "" : "" + statusLine.getStatusCode();
		} catch (Throwable e) {
			e.printStackTrace();
			responseCode = "";
		}
		return responseCode;
	}

	/**
	 * Prefers Last-Modified and falls back to If-Modified-Since when that header is missing or
	 * unparseable. The result is null if neither yields a date or anything throws.
	 */
	private static Date getDate(HttpResponse response) {
		Date date;
		try {
			Header lastModifiedHeader = response.getFirstHeader("Last-Modified");
			if (lastModifiedHeader == null) {
				date = getDateIf(response);
			} else {
				// This DateUtils returns null on an unparseable value, so If-Modified-Since is tried
				// next.
				date = DateUtils.parseDate(lastModifiedHeader.getValue());
				if (date == null) {
					date = getDateIf(response);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}

	/**
	 * Reads If-Modified-Since from the response headers and returns null when it is absent or
	 * cannot be parsed. Any Throwable is printed and swallowed, so callers never see an exception
	 * from here.
	 */
	private static Date getDateIf(HttpResponse response) {
		Date date = null;
		try {
			Header ifModifiedSinceHeader = response.getFirstHeader("If-Modified-Since");
			if (ifModifiedSinceHeader != null) {
				date = DateUtils.parseDate(ifModifiedSinceHeader.getValue());
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return date;
	}

}
