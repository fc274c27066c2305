/*
 * Contract for item types: an item id, its document type and combined ids.
 */
package com.vs.android.enums;

public interface EnumDocumentItemType {

	public EnumDocumentType getEnumDocumentType();
	public Long getId();
	public String getIdFull();
	public Long getIdFull2();
}
