package com.vs.android.cameras.core;

import java.util.Locale;

/**
 * A camera as a list and search dialog shows it: its name, its group (the city) and its country.
 */
public class CameraDescrNameAndGroup {

	private final String name;

	private final String group;

	/**
	 * Name, group and country in lower case, made once, because the search tests every entry on
	 * each typed character.
	 */
	private final String searchString;

	public CameraDescrNameAndGroup(String name, String group, String country) {
		this.name = name;
		this.group = group;
		this.searchString = createSearchString(name, group, country);
	}

	/**
	 * Null parts are left out, so the result is never null.
	 */
	private static String createSearchString(String name, String group, String country) {
		StringBuilder builder = new StringBuilder();
		for (String part : new String[] { name, group, country }) {
			if (part != null) {
				builder.append(part).append(' ');
			}
		}
		return builder.toString().toLowerCase(Locale.getDefault());
	}

	public String getName() {
		return name;
	}

	public String getGroup() {
		return group;
	}

	/**
	 * Lower-case text holding name, group and country, which the searchers test with contains.
	 */
	public String getSearchString() {
		return searchString;
	}
}
