/*
 * Fixed video item types, where the single constant is item 1 of THEMEEXAMPLESVIDEOS.
 */
package com.vs.android.enums;

public enum EnumDocumentItemTypeVideos implements EnumDocumentItemType {

	THEMEEXAMPLESVIDEOSITEM(1,EnumDocumentType.THEMEEXAMPLESVIDEOS);

	private final Long id;
	private final EnumDocumentType enumDocumentType;

	EnumDocumentItemTypeVideos(int id, EnumDocumentType enumDocumentType) {
		this.id = (long) id;
		this.enumDocumentType = enumDocumentType;
	}

	@Override
	public EnumDocumentType getEnumDocumentType() {
		return enumDocumentType;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public String getIdFull() {
		return getIdFull2().toString();
	}

	@Override
	public Long getIdFull2() {
		// Uses the same scheme as the custom item type, so a document type id of 7 would yield
		// 7000001 here.
		return getEnumDocumentType().getId() * 1000000 + getId();
	}

}
