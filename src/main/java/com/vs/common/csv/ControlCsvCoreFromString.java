/*
 * Parses single text lines into PdaDocument and PdaDocumentitem objects, the reverse of the
 * layouts written by ControlCsvCommonToString. splitList chooses between a tokenizer on the short
 * separator character and a regular expression on the long separator, and falls back to the
 * regular expression if the tokenizer throws. The parsers walk the fields in order, filling in the
 * type, the ids and columns 1 to 20. Every field after column 20 becomes the document code or the
 * item type. Type objects come from the interning caches in ControlDocumentType and
 * ControlDocumentitemType.
 */
package com.vs.common.csv;

import com.vs.cbadm.entity.CbadmDocitemtype;
import com.vs.framework.UnknownEntity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.util.ControlDocumentCols;
import com.vs.server.actions.util.ControlItem;

import java.util.regex.Pattern;

import com.Ostermiller.util.StringTokenizer;

public class ControlCsvCoreFromString {

	/**
	 * The long separator contains no regular-expression metacharacters, so it is matched
	 * literally.
	 */
	private static Pattern patternSeparator = Pattern.compile(ControlCsvConst.SEPARATOR);
	
	
	/**
	 * Redak: tip dokumenta, id, kolone 1-20, zatim kod.
	 * Vraca <b>null</b> ako redak ima manje od dva polja.
	 * 				
	 * @param data
	 * @return
	 */
	public static PdaDocument stringToDocument(String data, boolean full, boolean splitByToken, boolean pdaVersion) {
		PdaDocument pdaDocument = new PdaDocument();
		String[] listData = splitList(data, splitByToken, pdaVersion);
		if (listData == null) {
			pdaDocument = null;
		} else if (listData.length < 2) {
			pdaDocument = null;
		} else {
			// i is the next column number and advances only on columns. With full set, fields 3 to
			// 22 become columns 1 to 20 and field 23 becomes the code.
			int i = 1;
			boolean typeSet = false;
			boolean idSet = false;
			for (String valueData : listData) {
				String value = ControlStrings.intern(new String(valueData));
				// After 20 columns every further field is stored as the code; the last one wins.
				if (i > 20) {
					pdaDocument.setCode(value);
				} else if (full && !typeSet) {
					typeSet = true;
					Long id = ControlItem.toLong(value);
					// An empty type field means the document has no type.
					UnknownEntity cbadmDocumenttype = id == null ? null : ControlDocumentType.createDocumentType(id);
					pdaDocument.setCbadmDocumenttype(cbadmDocumenttype);
				} else if (!idSet) {
					idSet = true;
					Long id = ControlItem.toLong(value);
					pdaDocument.setId(id);
					// The id doubles as the default code, and a code field after column 20
					// overwrites it.
					pdaDocument.setCode(String.valueOf(id));
				} else {
			        ControlDocumentCols.setCol(pdaDocument, i, value);
					i++;
				}
			}
		}	
		return pdaDocument;
	}

	
	
	/**
	 * Split by token.
	 * 
	 * @param data
	 * @return
	 */
	static String[] splitListByToken(String data) {
		// Empty tokens are kept so that an empty column still holds its position; "a¬¬b" gives
		// three fields.
		StringTokenizer stk = new StringTokenizer(data, ControlCsvCommon.SEPARATOR_CHAR);
		stk.setReturnEmptyTokens(true);
		return stk.toArray();
	}

	
	/**
	 * Pattern.split drops trailing empty strings, so a line ending in empty fields yields fewer
	 * fields. For example, an item with no type comes back as 23 fields and its type stays unset.
	 */
	static String[] splitListBySeparator(String data) {
		return patternSeparator.split(data);
	} 
	
	
	
	/**
	 * When pdaVersion is false, the long separator is always used; when it is true, splitByToken
	 * decides. Any exception from the tokenizer is retried with the long separator.
	 */
	static String[] splitList(String data, boolean splitByToken, boolean pdaVersion) {
		String[] fields = null;

		try {
			if (!pdaVersion) {
				fields = splitListBySeparator(data);
			} else {
				if (splitByToken) {
					fields =  splitListByToken(data);
				} else {
					fields = splitListBySeparator(data);
				}
			}
		} catch (Exception e) {
			fields = splitListBySeparator(data);
		}
		
		return fields;
	}
	
	
	
	/**
	 * Redak: tip dokumenta, id dokumenta, id stavke, kolone 1-20, zatim tip stavke.
	 * 
	 * @param data
	 * @return
	 */
	public static PdaDocumentitem stringToDocumentItem(String data, boolean full, boolean splitByToken, boolean pdaVersion) {
		PdaDocumentitem pdaDocumentitem = new PdaDocumentitem(); 
		String[] listData = splitList(data, splitByToken, pdaVersion);
		// With full set, the first field (the document type) is skipped, and the second goes into
		// a new PdaDocument holding only that id, which loadItems later swaps for the loaded
		// document. Fields 4 to 23 become columns 1 to 20, and every later field sets the item
		// type, so the last one wins.
		int i = 1;
		boolean typeSet = false;
		boolean idSet = false;
		boolean idItemSet = false;
		for (String valueData : listData) {
			String value = ControlStrings.intern(new String(valueData));
			if (i > 20) {
				Long id = ControlItem.toLong(value);
				// An empty type field means the item has no type.
				CbadmDocitemtype cbadmDocitemtype = id == null ? null : ControlDocumentitemType.createDocumentitemType(id);
				pdaDocumentitem.setCbadmDocitemtype(cbadmDocitemtype);
			} else {
				if (full && !typeSet) {
					typeSet = true;
				} else if (!idSet) {
					idSet = true;
					Long id = ControlItem.toLong(value);
					PdaDocument pdaDocument = new PdaDocument();
					pdaDocument.setId(id);
					pdaDocumentitem.setPdaDocument(pdaDocument);
				} else if (!idItemSet) {
					idItemSet = true;
					Long id = ControlItem.toLong(value);
					pdaDocumentitem.setId(id);			
				} else {
					ControlItem.setCol(pdaDocumentitem, i, value);						
					i++;
				}
			}
		}
		return pdaDocumentitem;
	}


	
}
