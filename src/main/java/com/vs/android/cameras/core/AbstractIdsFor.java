/*
 * Holds a set of id strings that subclasses fill in their loadFromFile hook. This constructor
 * calls the hook before any subclass field initializers have run. Ids are kept as strings, so
 * numeric lookups convert first.
 */
package com.vs.android.cameras.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractIdsFor {

	final Set<String> mapData = new HashSet<String>();

	protected AbstractIdsFor() {
		loadFromFile();
	}

	void add(String... data) {
		for (String id : data) {
			addOne(id);
		}
	}

	private void addOne(String id) {
		mapData.add(id);
	}

	/**
	 * Each line is trimmed and stripped of quotes and commas, so a line like "1234", becomes 1234.
	 * Blank results are skipped, and duplicates collapse in the set.
	 */
	void addFromFile(String path) {
		String[] data = ControlCamerasFile.readText(path).split("\n");
		for (String line : data) {
			String id = line.trim().replace("\"", "").replace(",", "");
			if (id.length()>0) {
				addOne(id);
			}
		}
	}

	protected abstract void loadFromFile();

	public List<String> getIds() {
		List<String> list = new ArrayList<String>(mapData);
		Collections.sort(list);
		return list;
	}

	/**
	 * True when the decimal text of id is in the set; for example, 42 matches a stored 42 but not
	 * 042.
	 */
	public boolean isInvalid(long id) {
		String data = "" + id;
		return mapData.contains(data);
	}

}
