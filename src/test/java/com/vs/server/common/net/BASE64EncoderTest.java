/*
 * Rule: the encoded proxy credentials are one line, as an HTTP header value must be.
 */
package com.vs.server.common.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BASE64EncoderTest {

	@Test
	public void longInputIsEncodedOnOneLine() {
		StringBuilder credentials = new StringBuilder("user:");
		for (int i = 0; i < 20; i++) {
			credentials.append("password");
		}
		String encoded = new BASE64Encoder().encode(credentials.toString().getBytes());
		assertEquals(-1, encoded.indexOf('\n'));
		assertEquals(credentials.toString(), new String(java.util.Base64.getDecoder().decode(encoded)));
		assertEquals("dTpw", new BASE64Encoder().encode("u:p".getBytes()));
	}
}
