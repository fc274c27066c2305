/*
 * A multipart MJPEG stream read frame by frame: each frame is the bytes from a JPEG start marker
 * (FF D8) to its end marker (FF D9). The connection is opened by the first readMjpegFrame, on the
 * thread of the MjpegView that plays it, not by read.
 */
package com.vs.android.cameras.comp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MjpegInputStream {

	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 20000;

	private final String url;
	private InputStream inputStream;

	private MjpegInputStream(String url) {
		this.url = url;
	}

	/**
	 * The stream of the url; nothing is read yet.
	 */
	public static MjpegInputStream read(String url) {
		return new MjpegInputStream(url);
	}

	/**
	 * The next frame, or null at the end of the stream or when a frame does not decode.
	 */
	public synchronized Bitmap readMjpegFrame() throws IOException {
		if (inputStream == null) {
			URLConnection connection = new URL(url).openConnection();
			connection.setConnectTimeout(CONNECT_TIMEOUT);
			connection.setReadTimeout(READ_TIMEOUT);
			inputStream = new BufferedInputStream(connection.getInputStream());
		}
		if (!skipToStart()) {
			return null;
		}
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(0xFF);
		frame.write(0xD8);
		int previous = -1;
		int b;
		while ((b = inputStream.read()) != -1) {
			frame.write(b);
			if (previous == 0xFF && b == 0xD9) {
				byte[] bytes = frame.toByteArray();
				return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			}
			previous = b;
		}
		return null;
	}

	/**
	 * Reads past the next FF D8; false at the end of the stream.
	 */
	private boolean skipToStart() throws IOException {
		int previous = -1;
		int b;
		while ((b = inputStream.read()) != -1) {
			if (previous == 0xFF && b == 0xD8) {
				return true;
			}
			previous = b;
		}
		return false;
	}

	public void close() {
		try {
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
