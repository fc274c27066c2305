package com.vs.common.csv;

import com.vs.pda.entity.PdaDocumentitem;

/**
 * Picks the items that an export writes.
 */
public interface FilterDocumentItem {

	boolean isValid(PdaDocumentitem pdaDocumentitem);
}
