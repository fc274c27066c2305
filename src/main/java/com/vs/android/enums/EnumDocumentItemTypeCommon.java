package com.vs.android.enums;

/**
 * Item types of the Croatian and English phone listings.
 * Group documents hold the group and subgroup rows; filter documents hold the filtered
 * rows, the paging rows and the search row. Ids count within the document type.
 */
public enum EnumDocumentItemTypeCommon implements EnumDocumentItemType {

	SITE_CRO_GROUP_PHONES(1, EnumDocumentType.SITE_CRO_GROUP_PHONES),
	SITE_CRO_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES),
	SITE_CRO_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES(1, EnumDocumentType.SITE_ENG_GROUP_PHONES),
	SITE_ENG_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES),
	SITE_ENG_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER);

	private final Long id;
	private final EnumDocumentType enumDocumentType;

	EnumDocumentItemTypeCommon(int id, EnumDocumentType enumDocumentType) {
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
		return getEnumDocumentType().getId() * 1000000 + getId();
	}

}
