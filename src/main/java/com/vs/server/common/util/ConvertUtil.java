package com.vs.server.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Conversions of streams to text.
 */
public class ConvertUtil {

	private ConvertUtil() {

	}

	/**
	 * Reads the whole stream as text in the given encoding (e.g. "UTF-8") and closes it.
	 */
	public static String convertStream(InputStream is, String encoding) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString(encoding);
		} finally {
			is.close();
		}
	}
}
