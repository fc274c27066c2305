/*
 * Holds per-country news configurations, each linking three document types, six document item
 * types and three action strings, plus a flag. The constructor also derives a lowercase, link-safe
 * name and an HTML filename from the constant's own name. The static finders map a document type
 * id back to its configuration by scanning the constants.
 */
package com.vs.android.enums;

import java.util.Locale;

public enum EnumAndroidCountryNews
{
	;
	final EnumDocumentType dtApp;
	final EnumDocumentType dtGroup;
	final EnumDocumentType dtFilter;

	final EnumDocumentItemType ditGroup;
	final EnumDocumentItemType ditSubgroup;
	final EnumDocumentItemType ditFilter;
	final EnumDocumentItemType ditPagingTop;
	final EnumDocumentItemType ditPagingBottom;
	final EnumDocumentItemType ditSearchTop;
	final String actionGroup;
	final String actionFilter;
	final String actionApp;

	final boolean forAndroSmartApps;
	public boolean isForAndroSmartApps() {
		return forAndroSmartApps;
	}

	private String countryNameSafeForLink;
	private String countryFilename;

	/**
	 * Shorter form for constants that don't set the flag: it delegates to the full constructor
	 * with forAndroSmartApps set to false.
	 */
	EnumAndroidCountryNews(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop, String actionGroup, String actionFilter, String actionApp)
	{
		this(dtGroup, dtFilter, dtApp, ditGroup, ditSubgroup, ditFilter, ditPagingTop, ditPagingBottom, ditSearchTop, actionGroup, actionFilter, actionApp, false);
	}

	EnumAndroidCountryNews(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop, String actionGroup, String actionFilter, String actionApp, boolean forAndroSmartApps)
	{
		this.dtApp = dtApp;
		this.dtGroup = dtGroup;
		this.dtFilter = dtFilter;

		this.ditGroup = ditGroup;
		this.ditSubgroup = ditSubgroup;
		this.ditFilter = ditFilter;
		this.ditPagingTop = ditPagingTop;
		this.ditPagingBottom = ditPagingBottom;
		this.ditSearchTop = ditSearchTop;
		this.actionGroup = actionGroup;
		this.actionFilter = actionFilter;
		this.actionApp = actionApp;

		this.forAndroSmartApps = forAndroSmartApps;

		// Derived from the constant name, since toString() here returns the enum name. Every "AN_"
		// is removed, not just a leading one. Slashes and backslashes become hyphens. For example,
		// AN_UNITED_STATES gives "united_states" and the filename "united_states.html".
		// Locale.ENGLISH keeps the lowercasing independent of the device locale.
		countryNameSafeForLink = toString().replace("AN_", "").replace("/", "-").replace("\\", "-").toLowerCase(Locale.ENGLISH);
		countryFilename = countryNameSafeForLink + ".html";
	}

	public String getCountryNameSafeForLink() {
		return countryNameSafeForLink;
	}

	public String getCountryFilename() {
		return countryFilename;
	}

	public EnumDocumentType getDtApp() {
		return dtApp;
	}

	public EnumDocumentType getDtGroup() {
		return dtGroup;
	}

	public EnumDocumentType getDtFilter() {
		return dtFilter;
	}

	public EnumDocumentItemType getDitGroup() {
		return ditGroup;
	}

	public EnumDocumentItemType getDitSubgroup() {
		return ditSubgroup;
	}

	public EnumDocumentItemType getDitFilter() {
		return ditFilter;
	}

	public EnumDocumentItemType getDitPagingTop() {
		return ditPagingTop;
	}

	public EnumDocumentItemType getDitPagingBottom() {
		return ditPagingBottom;
	}

	public EnumDocumentItemType getDitSearchTop() {
		return ditSearchTop;
	}

	public String getActionGroup() {
		return actionGroup;
	}

	public String getActionFilter() {
		return actionFilter;
	}

	public String getActionApp() {
		return actionApp;
	}

	/**
	 * Linear scan in declaration order, so the first constant whose group type id equals dtid
	 * wins. Returns null when none match. A constant with a null group type would throw
	 * NullPointerException here.
	 */
	public static EnumAndroidCountryNews findByGroup(long dtid) {
		for(EnumAndroidCountryNews val : EnumAndroidCountryNews.values()) {
			if(dtid == val.getDtGroup().getId())
				return val;
		}
		return null;
	}

	/**
	 * Same scan as findByGroup, but matched against the filter document type's id.
	 */
	public static EnumAndroidCountryNews findByFilter(long dtid) {
		for(EnumAndroidCountryNews val : EnumAndroidCountryNews.values()) {
			if(dtid == val.getDtFilter().getId())
				return val;
		}
		return null;
	}

	/**
	 * Matches on the app document type, dtApp, not on an item type, despite the method name.
	 */
	public static EnumAndroidCountryNews findByItem(long dtid) {
		for(EnumAndroidCountryNews val : EnumAndroidCountryNews.values()) {
			if(dtid == val.getDtApp().getId())
				return val;
		}
		return null;
	}
}
