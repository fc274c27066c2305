/*
 * Binds each constant to a fixed set of document types, document item types and action strings,
 * and derives a lowercase link name and an HTML file name from the constant's name when it is
 * constructed. The three static finders scan values() and match a numeric id against the group,
 * filter or app document type of each constant. The enum also holds one shared, fixed list of game
 * category names built when the class is initialised.
 */
package com.vs.android.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum EnumAndroidCountryApps {
	;

	public boolean isForAndroSmartApps() {
		return forAndroSmartApps;
	}

	/**
	 * These three document types are the keys that findByItem, findByGroup and findByFilter
	 * compare ids against.
	 */
	final EnumDocumentType dtApp;
	final EnumDocumentType dtGroup;
	final EnumDocumentType dtFilter;
	
	final EnumDocumentItemType ditCategory;
	final EnumDocumentItemType ditComment;
	final EnumDocumentItemType ditPermission;
	final EnumDocumentItemType ditScreen;
	final EnumDocumentItemType ditGroup;
	final EnumDocumentItemType ditSubgroup;
	final EnumDocumentItemType ditFilter;
	final EnumDocumentItemType ditPagingTop;
	final EnumDocumentItemType ditPagingBottom;
	final EnumDocumentItemType ditSearchTop;
	
	/**
	 * Action strings are stored as given and returned unchanged by their getters.
	 */
	final String actionGroup;
	final String actionFilter;
	final String actionApp;
	/**
	 * Not final, but set only in the constructor, so after construction each of these two values
	 * stays fixed for its constant.
	 */
	private String countryFilenameSafeForLink;
	private String countryFilename;
	final boolean forAndroSmartApps;

	private EnumAndroidCountryApps(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp,
			 EnumDocumentItemType ditCategory, EnumDocumentItemType ditComment, EnumDocumentItemType ditPermission, EnumDocumentItemType ditScreen, 
			 EnumDocumentItemType ditGroup,  EnumDocumentItemType ditSubgroup,  EnumDocumentItemType ditFilter, 
			 EnumDocumentItemType ditPagingTop,  EnumDocumentItemType ditPagingBottom,  EnumDocumentItemType ditSearchTop, 
			 String actionGroup, String actionFilter, String actionApp) {
		// Delegates with forAndroSmartApps set to false, so constants built with this shorter form
		// report false from isForAndroSmartApps.
		this(dtGroup, dtFilter, dtApp, ditCategory, ditComment, ditPermission, ditScreen, ditGroup, ditSubgroup, ditFilter, ditPagingTop, 
				ditPagingBottom, ditSearchTop, actionGroup, actionFilter, actionApp, false);
	}
	
	private EnumAndroidCountryApps(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp,
			 EnumDocumentItemType ditCategory, EnumDocumentItemType ditComment, EnumDocumentItemType ditPermission, EnumDocumentItemType ditScreen, 
			 EnumDocumentItemType ditGroup,  EnumDocumentItemType ditSubgroup,  EnumDocumentItemType ditFilter, 
			 EnumDocumentItemType ditPagingTop,  EnumDocumentItemType ditPagingBottom,  EnumDocumentItemType ditSearchTop, 
			 String actionGroup, String actionFilter, String actionApp, boolean forAndroSmartApps) {
		this.dtApp = dtApp;
		this.dtGroup = dtGroup;
		this.dtFilter = dtFilter;
		this.ditCategory = ditCategory;
		this.ditComment = ditComment;
		this.ditPermission = ditPermission;
		this.ditScreen = ditScreen; 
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
		
		// toString() on an enum without an override yields the constant's name, so a constant
		// named AA_US would become "US" and then "us". Every "AA_" occurrence is removed, not only
		// a leading one. Locale.ENGLISH keeps the lowercasing the same whatever the device's
		// default locale is.
		this.countryFilenameSafeForLink = this.toString().replace("AA_", "").replace("/","-").replace("\\", "-").toLowerCase(Locale.ENGLISH);
		// Built from the already-derived link name, so for the example above the file name is
		// "us.html".
		this.countryFilename = countryFilenameSafeForLink + ".html";
	}
	
	public String getCountryFilename() {
		return countryFilename;
	}
	
	public String getCountryNameSafeForLink() {
		return countryFilenameSafeForLink;
	}
	
	/**
	 * Scans constants in declaration order and returns the first whose group document type has
	 * this id. It returns null when nothing matches, so callers must check for null.
	 */
	public static EnumAndroidCountryApps findByGroup(long dtid){
		for(EnumAndroidCountryApps android:values()){
			if(dtid == android.getDtGroup().getId()){
				return android;
			}
		}
		return null;
	}
	
	/**
	 * Same scan as findByGroup, matched against the filter document type's id.
	 */
	public static EnumAndroidCountryApps findByFilter(long dtid){
		for(EnumAndroidCountryApps android:values()){
			if(dtid == android.getDtFilter().getId()){
				return android;
			}
		}
		return null;
	}
	
	/**
	 * Same scan, matched against the app document type returned by getDtApp.
	 */
	public static EnumAndroidCountryApps findByItem(long dtid){
		for(EnumAndroidCountryApps android:values()){
			if(dtid == android.getDtApp().getId()){
				return android;
			}
		}
		return null;
	}

	/**
	 * @return the dtApp
	 */
	public EnumDocumentType getDtApp() {
		return dtApp;
	}

	/**
	 * @return the dtGroup
	 */
	public EnumDocumentType getDtGroup() {
		return dtGroup;
	}

	/**
	 * @return the dtFilter
	 */
	public EnumDocumentType getDtFilter() {
		return dtFilter;
	}

	/**
	 * @return the ditCategory
	 */
	public EnumDocumentItemType getDitCategory() {
		return ditCategory;
	}

	/**
	 * @return the ditComment
	 */
	public EnumDocumentItemType getDitComment() {
		return ditComment;
	}

	/**
	 * @return the ditPermission
	 */
	public EnumDocumentItemType getDitPermission() {
		return ditPermission;
	}

	/**
	 * @return the ditScreen
	 */
	public EnumDocumentItemType getDitScreen() {
		return ditScreen;
	}

	/**
	 * @return the ditGroup
	 */
	public EnumDocumentItemType getDitGroup() {
		return ditGroup;
	}

	/**
	 * @return the ditSubgroup
	 */
	public EnumDocumentItemType getDitSubgroup() {
		return ditSubgroup;
	}

	/**
	 * @return the ditFilter
	 */
	public EnumDocumentItemType getDitFilter() {
		return ditFilter;
	}

	/**
	 * @return the ditPagingTop
	 */
	public EnumDocumentItemType getDitPagingTop() {
		return ditPagingTop;
	}

	/**
	 * @return the ditPagingBottom
	 */
	public EnumDocumentItemType getDitPagingBottom() {
		return ditPagingBottom;
	}

	/**
	 * @return the ditSearchTop
	 */
	public EnumDocumentItemType getDitSearchTop() {
		return ditSearchTop;
	}

	/**
	 * @return the actionGroup
	 */
	public String getActionGroup() {
		return actionGroup;
	}

	/**
	 * @return the actionFilter
	 */
	public String getActionFilter() {
		return actionFilter;
	}

	/**
	 * @return the actionApp
	 */
	public String getActionApp() {
		return actionApp;
	}
	
	/**
	 * Filled once, when the class is initialised. getGameCategories hands out this same ArrayList
	 * instance, so a change made by one caller is seen by every later caller.
	 */
	static final List<String> listGameCategories = createGameCategories();
	
	public static List<String> getGameCategories(){
		return listGameCategories;
	}
	
	private static List<String> createGameCategories(){
		List<String> gameCategories = new ArrayList<String>();
		
		// Names are added in this order, and callers iterating the list see them in this order.
		gameCategories.add("Arcade & Action"); 
		gameCategories.add("Brain & Puzzle"); 
		gameCategories.add("Cards & Casino"); 
		gameCategories.add("Casual"); 
		gameCategories.add("Racing"); 
		gameCategories.add("Sports Games");
		
		return gameCategories;
	}
}
