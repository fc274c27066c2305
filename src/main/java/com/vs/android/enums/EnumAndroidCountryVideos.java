/*
 * Lists video themes, each tied to one document type. The constructor precomputes a link-safe
 * lowercase name and an .html file name from the constant's name. findByItem maps a document type
 * id back to its theme.
 */
package com.vs.android.enums;

import java.util.Locale;

public enum EnumAndroidCountryVideos {

	THEMESERBIACHILDREN(EnumDocumentType.THEMESERBIACHILDRENVIDEOS),
	THEMEUSSTANDUP(EnumDocumentType.THEMEUSSTANDUP),
	THEMESERBIAYUROCK(EnumDocumentType.THEMESERBIAYUROCK);

	final EnumDocumentType dtVideo;
	final boolean forAndroSmartVideos;
	public boolean isForAndroSmartVideos() {	return forAndroSmartVideos;}
	private String countryFilenameSafeForLink;
	private String countryFilename;	

	EnumAndroidCountryVideos(EnumDocumentType dtVideo) {
		this(dtVideo, false);
	}	

	EnumAndroidCountryVideos(EnumDocumentType dtVideo, 
			boolean forAndroSmartVideos) {
		this.dtVideo = dtVideo;
		this.forAndroSmartVideos = forAndroSmartVideos;
		// Uses toString(), which is the constant name here, strips AA_ and turns slashes into
		// dashes. It lowercases with Locale.ENGLISH so the result does not depend on the device
		// locale, so THEMEUSSTANDUP becomes themeusstandup.
		this.countryFilenameSafeForLink = this.toString().replace("AA_", "").replace("/", "-").replace("\\", "-").toLowerCase(Locale.ENGLISH);
		this.countryFilename = countryFilenameSafeForLink + ".html"; 
	}
	
	public String getCountryFilename() {
		return countryFilename;
	}
	
	public String getCountryNameSafeForLink() {
		return countryFilenameSafeForLink;
	}
	
	public static EnumAndroidCountryVideos findByItem (long dtid ) {
		for (EnumAndroidCountryVideos dt : EnumAndroidCountryVideos.values()) {
			if (dtid == dt.getDtVideo().getId()) {
				return dt;
			}
		}
		return null;
	}

	public EnumDocumentType getDtVideo() {
		return dtVideo;
	}
}
