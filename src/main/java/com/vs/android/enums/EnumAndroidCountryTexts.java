/*
 * Maps the one text variant to its document types, document item types and action names. Static
 * finders take a document type id back to that constant. The constant fixes the group, filter-list
 * and single-item document types. It also fixes six item types for group, subgroup, filter list,
 * paging top, paging bottom and search top, plus three action strings for the same levels. Since
 * only one constant exists, each finder returns it or null.
 */
package com.vs.android.enums;

public enum EnumAndroidCountryTexts {

	/**
	 * Arguments follow the constructor order group, filter, item, so ANDROID_VEST becomes dtApp.
	 */
	ANDROID_TEXTS_SRBIJA(
			EnumDocumentType.SITE_GROUP_TEXT,
			EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER,
			EnumDocumentType.ANDROID_VEST,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT_SUBGROUP,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_PAGING_TOP,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_PAGING_BOTTOM,
			EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_SEARCH_TOP,
			"NetActionTextGroup",
			"NetActionTextForFilter",
			"NetActionTextForId"),
			/**
			 * Java allows the trailing comma before this semicolon, and it lets more constants be
			 * appended.
			 */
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
	/**
	 * False for the only constant, which uses the twelve-argument constructor.
	 */
	final boolean forAndroSmartApps;
	public boolean isForAndroSmartApps() {	return forAndroSmartApps;}

	/**
	 * Delegates to the full constructor with forAndroSmartApps set to false.
	 */
	EnumAndroidCountryTexts(EnumDocumentType dtGroup, 
			EnumDocumentType dtFilter, 
			EnumDocumentType dtApp,
			EnumDocumentItemType ditGroup,
			EnumDocumentItemType ditSubgroup,
			EnumDocumentItemType ditFilter,
			EnumDocumentItemType ditPagingTop, 
			EnumDocumentItemType ditPagingBottom, 
			EnumDocumentItemType ditSearchTop,
			String actionGroup,
			String actionFilter,
			String actionApp) {
		this(dtGroup, dtFilter, dtApp, ditGroup, ditSubgroup, ditFilter, ditPagingTop, ditPagingBottom, ditSearchTop, actionGroup, actionFilter, actionApp, false);		
	}
	EnumAndroidCountryTexts(EnumDocumentType dtGroup, 
			EnumDocumentType dtFilter, 
			EnumDocumentType dtApp,
			EnumDocumentItemType ditGroup,
			EnumDocumentItemType ditSubgroup,
			EnumDocumentItemType ditFilter,
			EnumDocumentItemType ditPagingTop,
			EnumDocumentItemType ditPagingBottom,
			EnumDocumentItemType ditSearchTop,
			String actionGroup,
			String actionFilter,
			String actionApp,
			boolean forAndroSmartApps) {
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
	 * Scans values() in order and returns the constant whose group document type id equals dtid,
	 * or null if none matches.
	 */
	public static EnumAndroidCountryTexts findByGroup (long dtid ) {
		for (EnumAndroidCountryTexts dt : EnumAndroidCountryTexts.values()) {
			if (dtid == dt.getDtGroup().getId()) {
				return dt;
			}
		}
		return null;
	}
	
	/**
	 * Matches on the filter-list document type instead, returning null when nothing matches.
	 */
	public static EnumAndroidCountryTexts findByFilter (long dtid ) {
		for (EnumAndroidCountryTexts dt : EnumAndroidCountryTexts.values()) {
			if (dtid == dt.getDtFilter().getId()) {
				return dt;
			}
		}
		return null;
	}
	
	/**
	 * Matches on dtApp, the single-item type, and returns null for any other id, including the ids
	 * of the group and filter types.
	 */
	public static EnumAndroidCountryTexts findByItem (long dtid ) {
		for (EnumAndroidCountryTexts dt : EnumAndroidCountryTexts.values()) {
			if (dtid == dt.getDtApp().getId()) {
				return dt;
			}
		}
		return null;
	}
}
