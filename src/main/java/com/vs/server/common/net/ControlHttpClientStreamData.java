/*
 * Fetches a camera URL and returns the body together with a date, the status code and
 * Content-Length in InputStreamData. The buffered fetch first applies ControlHttpClientCameras's
 * URL checks and may hand the request to ControlGetByUrlConnection. Otherwise it executes the GET
 * through the wrapper's HttpClient. Date handling matches ControlHttpClientCameras except on
 * failure: a Throwable while reading Last-Modified still leads to an If-Modified-Since attempt,
 * and the message goes to standard error.
 */
package com.vs.server.common.net;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.entity.BufferedHttpEntity;

public class ControlHttpClientStreamData {

	/**
	 * Always uses HttpClient, without the URL checks. The returned stream reads from the open
	 * connection, so the caller must read or close it.
	 */
	public static InputStreamData getInputStreamAndDateWithoutBuffer(HttpClientWrapper httpClientWrapper,
			HttpGet httpRequest) throws IOException, ClientProtocolException {
		HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
		Date date = getDate(response);

		HttpEntity entity = response.getEntity();
		InputStream inputStream = entity.getContent();

		String responseCode = getResponseCode(response);
		String contentLength = getContentLength(response);
		
		return new InputStreamData(date, inputStream, contentLength, responseCode);
	}

	public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, HttpGet httpRequest)
			throws IOException, ClientProtocolException {
		InputStreamData inputStreamData;
		// Checked in the same order as ControlHttpClientCameras.getInputStreamData, so a URL
		// flagged for both goes to the URL-connection path.
		if (ControlHttpClientCameras.useUrlConnection(httpRequest)) {
			inputStreamData = ControlGetByUrlConnection.getInputStreamAndDate(httpClientWrapper, httpRequest);
		} else if (ControlHttpClientCameras.useCustomLoad(httpRequest)) {
			inputStreamData = ControlGetByUrlConnection.getCustomLoadInputStreamAndDate(httpClientWrapper, httpRequest);
		} else {
			
			HttpResponse response = httpClientWrapper.getHttpClient().execute(httpRequest);
			Date date = getDate(response);

			HttpEntity entity = response.getEntity();
			// The body is read fully into memory here, so the stream stays usable after the
			// connection is released.
			BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
			InputStream inputStream = bufHttpEntity.getContent();
			
			String responseCode = getResponseCode(response);
			String contentLength = getContentLength(response);
			
			inputStreamData = new InputStreamData(date, inputStream, contentLength, responseCode);
		}
		return inputStreamData;
	}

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
	 * Unlike the version in ControlHttpClientCameras, a Throwable on the Last-Modified path does
	 * not give null at once. It falls back to If-Modified-Since.
	 */
	private static Date getDate(HttpResponse response) {
		Date date;
		try {
			Header lastModifiedHeader = response.getFirstHeader("Last-Modified");
			if (lastModifiedHeader == null) {
				date = getDateIf(response);
			} else {
				date = DateUtils.parseDate(lastModifiedHeader.getValue());
				if (date == null) {
					date = getDateIf(response);
				}
			}
		} catch (Throwable e) {
			System.err.print("ControlHttpClientStreamData can't parse date: " + e.getMessage());
			try{
				// getDateIf already catches every Throwable and returns null, so this call yields
				// a date or null.
				date = getDateIf(response);
			}catch(Exception ex){
				ex.printStackTrace();
				date = null;
			}
		}
		return date;
	}

	/**
	 * Looks only at the response's If-Modified-Since header. It returns null when the header is
	 * absent or unparseable, and reports failures on standard error.
	 */
	private static Date getDateIf(HttpResponse response) {
		Date date = null;
		try {
			Header ifModifiedSinceHeader = response.getFirstHeader("If-Modified-Since");
			if (ifModifiedSinceHeader != null) {
				date = DateUtils.parseDate(ifModifiedSinceHeader.getValue());
			}
		} catch (Throwable e) {
			System.err.print("ControlHttpClientStreamData can't parse date if: " + e.getMessage());
		}
		return date;
	}

}
