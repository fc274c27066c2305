package com.vs.common.util;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

/**
 * Generic factories for the common collections and buffers (the com.vs side); the same as
 * ControlObjects, which makes them.
 */
public class ControlObjectsVs {

	private ControlObjectsVs() {

	}

	public static <T> List<T> createListGeneric() {
		return ControlObjects.createListGeneric();
	}

	public static <K, V> Map<K, V> createMapGeneric() {
		return ControlObjects.createMapGeneric();
	}

	public static StringBuffer createStringBuffer() {
		return ControlObjects.createStringBuffer();
	}
}
