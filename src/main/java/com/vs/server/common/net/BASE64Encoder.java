package com.vs.server.common.net;

import android.util.Base64;

/**
 * Base64 encoder giving the whole text on one line (no wrapping), as an HTTP header
 * value needs it.
 */
public class BASE64Encoder {

	public String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
