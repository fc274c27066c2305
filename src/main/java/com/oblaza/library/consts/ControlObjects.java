package com.oblaza.library.consts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic factories for the common collections and buffers.
 */
public class ControlObjects {

	private ControlObjects() {

	}

	public static <T> List<T> createListGeneric() {
		return new ArrayList<T>();
	}

	public static <K, V> Map<K, V> createMapGeneric() {
		return new HashMap<K, V>();
	}

	/**
	 * Returns the list stored under the key; when there is none, a new empty list is
	 * put in the map under that key and returned, so that callers can just add to it.
	 */
	public static <K, V> List<V> createOrGetList(Map<K, List<V>> map, K key) {
		List<V> list = map.get(key);
		if (list == null) {
			list = createListGeneric();
			map.put(key, list);
		}
		return list;
	}

	public static StringBuffer createStringBuffer() {
		return new StringBuffer();
	}
}
