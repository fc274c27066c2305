package com.vs.android;

import com.vs.android.enums.ControlProxyMainData;
import com.vs.android.enums.ControlProxyMainDataSettings;

import java.io.IOException;

import standin.CameraSitesServer;

/**
 * Test helper: starts the stand-in camera server once per JVM and points the program at it, the
 * code's own proxy setting (MULTIPLE, currentHost/currentPort) for its HTTP clients and the JVM's
 * http.proxyHost/http.proxyPort for HttpURLConnection and Picasso. Call it before any
 * HttpClientWrapper is built, since a wrapper built without a proxy stops the JVM on the
 * URL-connection path once a proxy mode is set.
 */
public class StandInNetwork {

	private static CameraSitesServer server;

	public static synchronized CameraSitesServer start() throws IOException {
		if (server == null) {
			server = CameraSitesServer.start(0);
		}
		String port = String.valueOf(server.getPort());
		ControlProxyMainDataSettings.enumProxyUse = ControlProxyMainDataSettings.EnumProxyUse.MULTIPLE;
		ControlProxyMainData.currentHost = "127.0.0.1";
		ControlProxyMainData.currentPort = port;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		return server;
	}
}
