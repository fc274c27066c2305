/*
 * Holds the format constants and the item type field shared by the CSV writer and the readers.
 */
package com.vs.common.csv;

import com.vs.pda.entity.PdaDocumentitem;

public class ControlCsvConst {

	static final String ITEMS= "ITEMS";
	public static final String SEPARATOR = "#@##@#";
	public static final String SEPARATOR_CHAR = "¬";

	
	/**
	 * Returns the item type id as text, or an empty string when the item has no type, so the last
	 * item field is never the word "null" for a missing type.
	 */
	public static String getItemTypeId(PdaDocumentitem pdaDocumentitem) {
		return pdaDocumentitem.getCbadmDocitemtype() == null ? "" : pdaDocumentitem.getCbadmDocitemtype().getId().toString();
	}
	
}
