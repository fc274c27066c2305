/*
 * Item type built at run time from a document type plus either a raw number or an item enum's
 * number, following the same id scheme as the enum item types.
 */
package com.vs.android.enums;

public class EnumDocumentItemTypeCustom implements EnumDocumentItemType {

	private final Long id;
	private final EnumDocumentType enumDocumentType;

	public EnumDocumentItemTypeCustom(int id, EnumDocumentType enumDocumentType) {
		this.id = (long) id;
		this.enumDocumentType = enumDocumentType;
	}

	public EnumDocumentItemTypeCustom(EnumAppItems enumAppItems, EnumDocumentType enumDocumentType) {
		this.id = (long) enumAppItems.getNo();
		this.enumDocumentType = enumDocumentType;
	}

	public EnumDocumentItemTypeCustom(EnumAppFilterItems enumAppFilterItems, EnumDocumentType enumDocumentType) {
		this.id = (long) enumAppFilterItems.getNo();
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumPhoneItems enumPhoneItems, EnumDocumentType enumDocumentType) {
		this.id = (long) enumPhoneItems.getNo();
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

	/**
	 * Combines the ids as document type id times 1000000 plus item id, so type 5 with SCREENSHOT
	 * (18) gives 5000018. Item ids must stay below 1000000 to keep clear of the next type's range,
	 * and a null document type throws NullPointerException.
	 */
	@Override
	public Long getIdFull2() {
		return getEnumDocumentType().getId() * 1000000 + getId();
	}
}
