package com.vs.android.cameras.commands;

import org.apache.http.client.HttpClient;

/**
 * An HttpClient together with the proxy it was built for. The URL-connection path reads the
 * proxy from here, because an HttpClient does not tell it.
 */
public class HttpClientWrapper {

	private final HttpClient httpClient;

	/**
	 * True only when the wrapper was built with a proxy.
	 */
	private final boolean useproxy;

	private final String host;

	private final int port;

	private final String authUser;

	private final String authPassword;

	/**
	 * A client that connects directly.
	 */
	public HttpClientWrapper(HttpClient httpClient) {
		this.httpClient = httpClient;
		this.useproxy = false;
		this.host = null;
		this.port = 0;
		this.authUser = null;
		this.authPassword = null;
	}

	/**
	 * A client that goes through the proxy host:port with these credentials.
	 */
	public HttpClientWrapper(HttpClient httpClient, String host, int port, String authUser, String authPassword) {
		this.httpClient = httpClient;
		this.useproxy = true;
		this.host = host;
		this.port = port;
		this.authUser = authUser;
		this.authPassword = authPassword;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public boolean isUseproxy() {
		return useproxy;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getAuthUser() {
		return authUser;
	}

	public String getAuthPassword() {
		return authPassword;
	}
}
