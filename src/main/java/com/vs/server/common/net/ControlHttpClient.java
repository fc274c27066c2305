/*
 * Keeps two shared Apache HttpClient instances, built when the class loads, each on a thread-safe
 * connection manager so concurrent callers can share them. The factory methods differ only in
 * their connect and socket timeouts. The stream helpers run a GET, buffer the whole body in memory
 * and return a stream over it. The URL and URI helpers catch every failure and return null.
 * setProxy copies the platform default proxy into a client's parameters.
 */
package com.vs.server.common.net;

import android.net.Proxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ControlHttpClient  {
	/**
	 * The general-purpose client, with a 20 s connect timeout and a 30 s socket timeout.
	 */
	private static final HttpClient httpclient  = getThreadSafeClient();

	/**
	 * The client used only by getStreamDocumentXml, with short 1 s connect and 3 s socket
	 * timeouts.
	 */
	private static final HttpClient httpclientDocumentXml = getThreadSafeClientImageDocumentXml();

	public static HttpClient getHttpclient() {
		return httpclient;
	}

	/**
	 * Has the same timeouts as the document client, but each call builds a new client.
	 */
	public static DefaultHttpClient getThreadSafeClientImage() {
		int contimeout = 1000;
		int sotimeout = 3000;
		
		return getThreadSafeClient(contimeout, sotimeout);
	}

	public static DefaultHttpClient getThreadSafeClientImageDocumentXml() {
		int contimeout = 1000;
		int sotimeout = 3000;
		return getThreadSafeClient(contimeout, sotimeout);
	}

	public static DefaultHttpClient getThreadSafeClient() {
		int contimeout = 20000;
		int sotimeout = 30000;
		
		return getThreadSafeClient(contimeout, sotimeout);
	}

	/**
	 * A throwaway default client supplies the params and scheme registry for a
	 * ThreadSafeClientConnManager. The new client keeps that same params object, so the timeouts
	 * set on it configure the returned client.
	 */
	private static DefaultHttpClient getThreadSafeClient(int contimeout, int sotimeout) {
		DefaultHttpClient client = new DefaultHttpClient();
		ClientConnectionManager mgr = client.getConnectionManager();
		HttpParams params = client.getParams();
		client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, mgr.getSchemeRegistry()), params);
		HttpParams httpParams = client.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, contimeout);
        HttpConnectionParams.setSoTimeout(httpParams, sotimeout);
		return client;
	}

	/**
	 * toURI fails on URLs with characters such as unescaped spaces; that failure, like any other,
	 * returns null.
	 */
	public static InputStream getStreamData( URL url) throws IOException, ClientProtocolException {

		InputStream streamData;
		try {
			streamData = ControlHttpClient.getStreamData(url.toURI());
		} catch (Exception e) {
			e.printStackTrace();
			streamData = null;
		}

		return streamData;
	}

	/**
	 * Request and network failures are caught and turned into null, so callers must check the
	 * result.
	 */
	public static InputStream getStreamData( URI uri) throws IOException, ClientProtocolException {

		InputStream inputStreamData;

		try {
			HttpGet httpRequest = new HttpGet(uri);
			inputStreamData = getInputStreamData(httpclient, httpRequest);
		} catch (Exception e) {
			e.printStackTrace();
			inputStreamData = null;
		}
		return inputStreamData;
	}

	public static InputStream getStreamDocumentXml( URI uri) throws IOException, ClientProtocolException {
		InputStream inputStreamData;
		try {
			HttpGet httpRequestDocumentXml = new HttpGet(uri);
			inputStreamData = getInputStreamData(httpclientDocumentXml, httpRequestDocumentXml);
		} catch (Exception e) {
			e.printStackTrace();
			inputStreamData = null;
		}
		return inputStreamData;
	}

	/**
	 * BufferedHttpEntity reads the full body into memory, which consumes the response before
	 * returning. The status code is not checked, so an error page is returned as data, and a
	 * response without an entity fails.
	 */
	public static InputStream getInputStreamData(HttpClient httpclient, HttpGet httpRequest) throws IOException, ClientProtocolException {
		HttpResponse response;
		response = httpclient.execute(httpRequest);
		HttpEntity entity = response.getEntity();
		BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
		return bufHttpEntity.getContent();
	}

	/**
	 * The proxy is set only when the platform reports a host and a positive port; otherwise the
	 * client keeps its direct route.
	 */
	static void setProxy(DefaultHttpClient httpClient) {
		String proxyHost = Proxy.getDefaultHost();
		int proxyPort = Proxy.getDefaultPort();
		if (proxyHost != null && proxyPort > 0) {
			final HttpHost proxy = new HttpHost(proxyHost, proxyPort, "http");
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
	}

}
