/*
 * Binds each phone catalogue variant to its document types, document item types and action names,
 * so code holding one id can recover the whole set. Each constant fixes three document types: the
 * group, the filter list and the single phone. It also fixes six item types: group, subgroup,
 * filter list, top paging, bottom paging and top search. Three action strings cover the same three
 * levels. The static finders work the other way, scanning the constants for the one whose group,
 * filter or item document type has a given id.
 */
package com.vs.android.enums;

public enum EnumAndroidCountryPhones {

	/**
	 * Constructor arguments run group, filter, item, which is not the field order below. The
	 * Serbian constant takes its item types from EnumDocumentItemTypeNews, while the other two use
	 * EnumDocumentItemTypeCommon.
	 */
	ANDROID_PHONES_SRBIJA(
			EnumDocumentType.SITE_GROUP_PHONES,
			EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER,
			EnumDocumentType.PHONE,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES_SUBGROUP,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_PAGING_TOP,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM,
			EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_SEARCH_TOP,
			"NetActionPhonesGroup",
			"NetActionPhonesForFilter",
			"NetActionPhoneForId"),

	ANDROID_PHONES_CROATIA(
			EnumDocumentType.SITE_CRO_GROUP_PHONES,
			EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER,
			EnumDocumentType.SITE_CRO_PHONE,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_SUBGROUP,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_TOP,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM,
			EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_SEARCH_TOP,
			"NetActionCroPhonesGroup",
			"NetActionCroPhonesForFilter",
			"NetActionCroPhoneForId"),
	
	ANDROID_PHONES_ENGLISH(
			EnumDocumentType.SITE_ENG_GROUP_PHONES,
			EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER,
			EnumDocumentType.SITE_ENG_PHONE,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_SUBGROUP,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_TOP,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM,
			EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_SEARCH_TOP,
			"NetActionEngPhonesGroup",
			"NetActionEngPhonesForFilter",
			"NetActionEngPhoneForId")

	;

	/**
	 * Document type of a single phone, passed third to the constructor and matched by findByItem.
	 */
	final EnumDocumentType dtApp;
	final EnumDocumentType dtGroup;
	final EnumDocumentType dtFilter;
	/**
	 * Typed as the interface so that constants can mix item types from different enums.
	 */
	final EnumDocumentItemType ditGroup;
	final EnumDocumentItemType ditSubgroup;
	final EnumDocumentItemType ditFilter;
	final EnumDocumentItemType ditPagingTop;
	final EnumDocumentItemType ditPagingBottom;
	final EnumDocumentItemType ditSearchTop;
	/**
	 * Action names for the group, filter and single-item levels, returned unchanged by the
	 * getters.
	 */
	final String actionGroup;
	final String actionFilter;
	final String actionApp;
	/**
	 * False for every constant declared here, since all of them use the twelve-argument
	 * constructor.
	 */
	final boolean forAndroSmartApps;
	public boolean isForAndroSmartApps() {	return forAndroSmartApps;}

	/**
	 * Defaults forAndroSmartApps to false by delegating to the full constructor.
	 */
	EnumAndroidCountryPhones(EnumDocumentType dtGroup, 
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
	EnumAndroidCountryPhones(EnumDocumentType dtGroup, 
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
	 * Scans values() in declaration order and returns the first constant whose group document type
	 * has this id. It returns null when none does, so callers must check for null.
	 */
	public static EnumAndroidCountryPhones findByGroup (long dtid ) {
		for (EnumAndroidCountryPhones dt : EnumAndroidCountryPhones.values()) {
			if (dtid == dt.getDtGroup().getId()) {
				return dt;
			}
		}
		return null;
	}
	
	/**
	 * Same scan as findByGroup, but it matches the filter-list document type.
	 */
	public static EnumAndroidCountryPhones findByFilter (long dtid ) {
		for (EnumAndroidCountryPhones dt : EnumAndroidCountryPhones.values()) {
			if (dtid == dt.getDtFilter().getId()) {
				return dt;
			}
		}
		return null;
	}
	
	/**
	 * Matches the single-phone document type, the one passed third to the constructor, and returns
	 * null when no constant matches.
	 */
	public static EnumAndroidCountryPhones findByItem (long dtid ) {
		for (EnumAndroidCountryPhones dt : EnumAndroidCountryPhones.values()) {
			if (dtid == dt.getDtApp().getId()) {
				return dt;
			}
		}
		return null;
	}
}
