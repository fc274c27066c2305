/*
 * Immutable record of one fetched response. It holds the parsed date (may be null), the body
 * stream, and Content-Length and status code as strings, which the producers set to "" when
 * unavailable.
 */
package com.vs.server.common.net;

import java.io.InputStream;
import java.util.Date;

public class InputStreamData {
	
	final Date date;
	final InputStream inputStream;
	final String contentLength;
	final String responseCode;
	
	public InputStreamData(Date date, InputStream inputStream, String contentLength, String responseCode) {
		this.date = date;
		this.inputStream = inputStream;
		this.contentLength = contentLength;
		this.responseCode = responseCode;
	}
	
	public Date getDate() {
		return date;
	}

	public InputStream getInputStream() {
		return inputStream;
	}
	
	public String getContentLength() {
		return contentLength;
	}
	
	public String getResponseCode() {
		return responseCode;
	}
}
