/*
 * Rule: createOrGetList keeps the list it creates in the map, so what callers add stays there.
 */
package com.oblaza.library.consts;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlObjectsTest {

	@Test
	public void createOrGetListKeepsTheNewListInTheMap() {
		Map<String, List<String>> map = ControlObjects.createMapGeneric();
		ControlObjects.createOrGetList(map, "Tampa").add("a");
		ControlObjects.createOrGetList(map, "Tampa").add("b");
		assertEquals(2, map.get("Tampa").size());
	}
}
