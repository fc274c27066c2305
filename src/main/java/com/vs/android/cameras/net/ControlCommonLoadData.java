/*
 * Runs one HTTP GET per loadData call and hands the response body to a HandleStream callback,
 * returning what the callback produces or null. Each call builds a new HttpClient through
 * getThreadSafeClient. Its proxy, credentials and timeouts follow the static flags in
 * ControlProxyMainData, so a change of proxy mode applies from the next request on. encode
 * prepares single values for the URLs passed in.
 */
package com.vs.android.cameras.net;

import com.vs.android.enums.ControlProxyMainData;
import com.vs.server.common.net.ControlHttpClientCameras;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;

public class ControlCommonLoadData {

	/**
	 * vraca potpuno novi httpclient sa timeout-ovima
	 * <br>
	 * setProxy za http client
	 */
	private static HttpClient getThreadSafeClient(int contimeout, int sotimeout) {

		HttpClient client = null;

		// Both timeouts are in milliseconds, as RequestConfig expects. Stale checking makes the
		// client test a pooled connection before it reuses it.
		RequestConfig requestConfig = RequestConfig.custom()
				.setSocketTimeout(sotimeout)
				.setConnectTimeout(contimeout)
				.setStaleConnectionCheckEnabled(true)
				.build();

		if (ControlProxyMainData.isSingleProxy()) {

			// The same host string and port 80 go to setProxy, the HttpHost and the AuthScope, and
			// they must stay in step. The credentials are offered only to a host and port that
			// match the AuthScope.
			ControlHttpClientCameras.setProxy("", "80");
			HttpHost httpproxy = new HttpHost("", 80);
			CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
			credentialsProvider.setCredentials(
					new AuthScope("", 80),
					new UsernamePasswordCredentials(ControlProxyMainData.authUser,
							ControlProxyMainData.authPassword));

			client = HttpClientBuilder.create()
					.setProxy(httpproxy)
					.addInterceptorFirst(ControlHttpClientCameras.preemptiveAuth)
					.setDefaultCredentialsProvider(credentialsProvider)
					.setDefaultRequestConfig(requestConfig)
					.build();
		} else if (ControlProxyMainData.isMultipleProxy()) {
			String currentHost = ControlProxyMainData.currentHost;
			String currentPort = ControlProxyMainData.currentPort;
			// A non-numeric currentPort throws NumberFormatException here. loadData calls this
			// method outside its try block, so the exception reaches loadData's caller.
			int port = Integer.parseInt(currentPort);
			ControlHttpClientCameras.setProxy(currentHost, "" + port);
			HttpHost httpproxy = new HttpHost(currentHost, port);
			CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
			credentialsProvider.setCredentials(
					new AuthScope(currentHost, port),
					new UsernamePasswordCredentials(ControlProxyMainData.authUser,
							ControlProxyMainData.authPassword));

			client = HttpClientBuilder.create()
					.setProxy(httpproxy)
					.addInterceptorFirst(ControlHttpClientCameras.preemptiveAuth)
					.setDefaultCredentialsProvider(credentialsProvider)
					.setDefaultRequestConfig(requestConfig)
					.build();
		} else {
			client = HttpClientBuilder.create()
					.setDefaultRequestConfig(requestConfig)
					.build();
		}

		return client;
	}

	/**
	 * Ucitava sadrzaj sa url-a i obradjuje ga preko handleStream; null ako
	 * status nije 200 ili ako dodje do greske.
	 */
	static <T> T loadData(String url, HandleStream<T> handleStream) {
		T result = null;
		
		int contimeout = ControlHttpClientCameras.CONNECTION_TIMEOUT;
		int sotimeout = ControlHttpClientCameras.READ_TIMEOUT;
		// Either proxy mode swaps in the longer proxy timeout pair before the client is built.
		if (ControlProxyMainData.isSingleProxy() || ControlProxyMainData.isMultipleProxy()) {
			contimeout = ControlHttpClientCameras.CONNECTION_TIMEOUT_PROXY;
			sotimeout = ControlHttpClientCameras.READ_TIMEOUT_PROXY;
		}
		HttpClient client = getThreadSafeClient(contimeout, sotimeout);

		HttpGet getRequest = new HttpGet(url);

		try {
			HttpResponse getResponse = client.execute(getRequest);
			final int statusCode = getResponse.getStatusLine().getStatusCode();

			// Any status other than 200 returns null without reading the body, so callers cannot
			// tell it from a failed parse or a null result from handle.
			if (statusCode != 200) {
				return null;
			}

			HttpEntity getResponseEntity = getResponse.getEntity();

			if (getResponseEntity != null) {
				InputStream inputStream = null;
				try {
					inputStream = getResponseEntity.getContent();

					result = handleStream.handle(inputStream);
				} finally {
					// This cleanup also runs when handle throws, so the stream is closed and the
					// entity drained before the outer catch aborts the request.
					if (inputStream != null) {
						inputStream.close();
					}
					getResponseEntity.consumeContent();
				}
			}
		} catch (Exception e) {
			// If handle already returned but closing threw, result keeps that value and is still
			// returned. An exception before that point yields null.
			getRequest.abort();
			e.printStackTrace();
		}

		return result;
	}

	static String encode(String param) {
		try {
			// Form encoding in UTF-8 turns "a b&c" into "a+b%26c". If the encoding were rejected,
			// the input is returned unencoded.
			param = URLEncoder.encode(param, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return param;
	}
}
