package com.vs.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic factories for the common collections and buffers (the com.vs side).
 */
public class ControlObjectsVs {

	private ControlObjectsVs() {

	}

	public static <T> List<T> createListGeneric() {
		return new ArrayList<T>();
	}

	public static <K, V> Map<K, V> createMapGeneric() {
		return new HashMap<K, V>();
	}

	public static StringBuffer createStringBuffer() {
		return new StringBuffer();
	}
}
