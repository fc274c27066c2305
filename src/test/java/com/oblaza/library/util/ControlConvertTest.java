/*
 * Rule: toLong gives null, not an exception, for text that is not a number (favourites skip it).
 */
package com.oblaza.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlConvertTest {

	@Test
	public void toLongGivesNullForNonNumbers() {
		assertEquals(Long.valueOf(719), ControlConvert.toLong("719"));
		assertNull(ControlConvert.toLong("camera"));
		assertNull(ControlConvert.toLong(""));
		assertNull(ControlConvert.toLong(null));
	}
}
