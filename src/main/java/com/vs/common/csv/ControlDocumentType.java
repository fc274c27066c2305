/*
 * Interning cache that returns one CbadmDocumenttype per id for as long as that object is still
 * referenced elsewhere. As a result, parsed documents with the same type id share one type object.
 */
package com.vs.common.csv;

import com.vs.cbadm.entity.CbadmDocumenttype;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ControlDocumentType {

	/**
	 * The Long key is held weakly and the type object through a WeakReference. An entry can
	 * therefore vanish once either is no longer strongly reachable, after which the same id yields
	 * a new object.
	 */
	private static Map<Long, WeakReference<CbadmDocumenttype>> _map = new WeakHashMap<Long, WeakReference<CbadmDocumenttype>>();
	

	public static CbadmDocumenttype createDocumentType(Long id) {
		return intern(id);
	}
	
	
	/**
	 * Synchronized so that two threads asking for the same id at once receive the same object.
	 */
	public static synchronized CbadmDocumenttype intern(Long id) {
		WeakReference<CbadmDocumenttype> ref = _map.get(id);
		CbadmDocumenttype result = ref != null ? ref.get() : null;
		if (result == null) {
			result = new CbadmDocumenttype();
			result.setId(id);
			_map.put(id, new WeakReference<CbadmDocumenttype>(result));
		}
		return result;
	}


	/**
	 * Replaces the whole map, so later calls create new objects even for ids seen before.
	 */
	public static void clear() {
		_map = new WeakHashMap<Long, WeakReference<CbadmDocumenttype>>();
	}
	
}
