/*
 * Serializes a document and its items into separator-delimited text lines in the layouts that
 * ControlCsvCoreFromString parses back. The documentToStringAll methods first pick the separator
 * by writing the shared static SEPARATOR. documentToStringAllCommon then writes the document line,
 * a line holding ITEMS, and one line per item that passes the filter. Every text column passes
 * through changeIt, so nulls and line breaks inside values cannot split a record across lines. The
 * String-returning overloads each wrap the matching StringBuffer variant.
 */
package com.vs.common.csv;

import com.vs.common.util.ControlObjectsVs;
import com.vs.framework.UnknownEntity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;
import java.util.regex.Pattern;

public class ControlCsvCommonToString {
	
	/**
	 * Shared by every writer in this class and reassigned by the documentToStringAll methods. It
	 * starts as the long separator. After documentToStringAllShortSeparator has run, a call to
	 * documentToString writes the short separator.
	 */
	private static String SEPARATOR = ControlCsvConst.SEPARATOR;

	
	public static String documentToStringFullWithoutId(PdaDocument pdaDocument) {
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();
		documentToStringFullWithoutId(pdaDocument, buffer);
		return buffer.toString();
	}

	
	public static String documentToStringFull(PdaDocument pdaDocument) {
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();
		documentToStringFull(pdaDocument, buffer);
		return buffer.toString();
	}
	
	
	public static String itemToStringFull(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument) {
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();
		itemToStringFull(pdaDocumentitem, pdaDocument, buffer);
		return buffer.toString();
	}
	
	
	public static String documentToString(PdaDocument pdaDocument) {
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();
		documentToString(pdaDocument, buffer);
		return buffer.toString();
	}
	
	
	/**
	 * pdaDocument ne smije biti <b>null</b>.  
	 * 
	 * @param pdaDocumentitem
	 * @param pdaDocument
	 * @return
	 */
	public static String itemToString(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument) {
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();
		itemToString(pdaDocumentitem, pdaDocument, buffer);
		return buffer.toString();
	}
	
	
	/**
	 * The line holds the document id and then the fields from documentToStringWithoutId, 22 fields
	 * in all.
	 */
	public static void documentToString(PdaDocument pdaDocument, StringBuffer buffer) {
		buffer.append(pdaDocument.getId());
		buffer.append(SEPARATOR);
		documentToStringWithoutId(pdaDocument, buffer);
	}
	
	
	
	/**
	 * Writes columns 1 to 20 and then the code, 21 fields joined by 20 separators. The code is
	 * appended without changeIt, so a null code appears as the text "null".
	 */
	private static void documentToStringWithoutId(PdaDocument pdaDocument, StringBuffer buffer) {
		buffer.append(changeIt(pdaDocument.getCol1()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol2()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol3()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol4()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol5()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol6()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol7()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol8()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol9()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol10()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol11()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol12()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol13()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol14()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol15()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol16()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol17()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol18()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol19()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocument.getCol20()));
		
		buffer.append(SEPARATOR);
		buffer.append(pdaDocument.getCode());
	}
	
	
	/**
	 * The line holds the document id, the item id, columns 1 to 20 and the item type id, 23 fields
	 * in all. The document id is taken from pdaDocument, not from the item, so the caller must
	 * pass the item's own document.
	 */
	public static void itemToString(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument, StringBuffer buffer) {
		buffer.append(pdaDocument.getId());
		buffer.append(SEPARATOR);
		buffer.append(pdaDocumentitem.getId());		
		buffer.append(SEPARATOR);
		
		buffer.append(changeIt(pdaDocumentitem.getCol1()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol2()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol3()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol4()));
		buffer.append(SEPARATOR);


		buffer.append(changeIt(pdaDocumentitem.getCol5()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol6()));		
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol7()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol8()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol9()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol10()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol11()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol12()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol13()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol14()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol15()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol16()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol17()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol18()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol19()));
		buffer.append(SEPARATOR);
		buffer.append(changeIt(pdaDocumentitem.getCol20()));
		buffer.append(SEPARATOR);
		
		// This is the last field of the line, and stringToDocumentItem reads it back as the item
		// type once all 20 columns have been consumed.
		buffer.append(ControlCsvConst.getItemTypeId(pdaDocumentitem));
	}
		
	
		
	/**
	 * Prefixes the document type id, empty when the document has no type, as in
	 * documentToStringFull. pdaDocument must not be null here.
	 */
	public static void itemToStringFull(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument, StringBuffer buffer) {
		UnknownEntity cbadmDocumenttype = pdaDocument.getCbadmDocumenttype();
		buffer.append(cbadmDocumenttype == null ? "" : cbadmDocumenttype.getId());
		buffer.append(SEPARATOR);
		// With the type prefix the line has 24 fields, which is the layout stringToDocumentItem
		// reads with full set to true.
		itemToString(pdaDocumentitem, pdaDocument, buffer);
	}


	/**
	 * A null document writes nothing, not even a separator. Otherwise the line holds the type id,
	 * the document id, the columns and the code, 23 fields in all, which is the layout
	 * stringToDocument reads with full set to true.
	 */
	public static void documentToStringFull(PdaDocument pdaDocument, StringBuffer buffer) {
		if (pdaDocument != null) {
			UnknownEntity cbadmDocumenttype = pdaDocument.getCbadmDocumenttype();
			if (cbadmDocumenttype != null) {
				buffer.append(cbadmDocumenttype.getId());
			} else {
				// The type field stays empty, but the separator below is still written, so the
				// document id remains the second field.
				buffer.append("");
			}
			buffer.append(SEPARATOR);
			documentToString(pdaDocument, buffer);
		}
	}
	
	
	/**
	 * Same as documentToStringFull but without the document id, giving 22 fields. Column 1
	 * therefore sits in the position that stringToDocument reads as the id.
	 */
	public static void documentToStringFullWithoutId(PdaDocument pdaDocument, StringBuffer buffer) {
		if (pdaDocument != null) {
			UnknownEntity cbadmDocumenttype = pdaDocument.getCbadmDocumenttype();
			if (cbadmDocumenttype != null) {
				buffer.append(cbadmDocumenttype.getId());
			} else {
				buffer.append("");
			}
			buffer.append(SEPARATOR);
			documentToStringWithoutId(pdaDocument, buffer);
		}
	}
		
	
	
	/**
	 * Postavlja kratki separator i izvozi dokument sa stavkama koje prolaze filter.
	 * 
	 * @param pdaDocument
	 * @param filterDocumentItem
	 * @return
	 */
	public static String documentToStringAllShortSeparator(PdaDocument pdaDocument, FilterDocumentItem filterDocumentItem) {
		// The assignment stays in effect after this call, so every other writer in this class uses
		// the short separator until it is changed again.
		SEPARATOR = ControlCsvConst.SEPARATOR_CHAR;
		return documentToStringAllCommon(pdaDocument, filterDocumentItem);
	}


	/**
	 * Postavlja kratki separator i izvozi dokument sa svim stavkama.
	 * 
	 * @param pdaDocument
	 * @return
	 */
	public static String documentToStringAllShortSeparator(PdaDocument pdaDocument) {
		SEPARATOR = ControlCsvConst.SEPARATOR_CHAR;
		return documentToStringAllCommon(pdaDocument, null);
	}


	/**
	 * Postavlja dugi separator i izvozi dokument sa svim stavkama.
	 * 
	 * @return
	 */
	public static String documentToStringAll(PdaDocument pdaDocument) {
		SEPARATOR = ControlCsvConst.SEPARATOR;
		return documentToStringAllCommon(pdaDocument, null);
	}
	
	
	
	
	/**
	 * Output is the document line, a newline, ITEMS, a newline, and then one line per item, each
	 * ending in a newline. For a null document the result is just a newline, ITEMS and a newline.
	 * A null filter keeps every item; otherwise only items for which isValid returns true are
	 * written, in list order.
	 */
	private static String documentToStringAllCommon(PdaDocument pdaDocument, FilterDocumentItem filterDocumentItem) {		
		StringBuffer buffer = ControlObjectsVs.createStringBuffer();		
		documentToStringFull(pdaDocument, buffer);
		
		buffer.append("\n");
		// The readers in ControlCsvCommon and ControlCsvCommonNew treat every line after this
		// marker as an item line.
		buffer.append(ControlCsvCommon.ITEMS);
		buffer.append("\n");

		if (pdaDocument != null) {
			List<PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();
			if (pdaDocumentitemList != null) {	
				for (PdaDocumentitem pdaDocumentitem : pdaDocumentitemList) {
					if (filterDocumentItem == null) {
						itemToStringFull(pdaDocumentitem, pdaDocument, buffer);
						buffer.append("\n");						
					} else {
						if (filterDocumentItem.isValid(pdaDocumentitem)) {
							itemToStringFull(pdaDocumentitem, pdaDocument, buffer);
							buffer.append("\n");							
						}
					}
				}
			}
		}
		return buffer.toString();		
	}


	
	/**
	 * null i "null" postaju prazni string, visestruki razmaci i novi redovi postaju jedan razmak.
	 * 
	 * @param col
	 * @return
	 */
	public static String changeIt(String col) {
		// Example: "a\r\nb" becomes "a b" and "a  b" with two spaces becomes "a b", but a single
		// tab is left as it is. "NULL" in any letter case also becomes an empty string.
		if (col == null) {
			return "";
		} else if ("null".equalsIgnoreCase(col)) {
			return "";
		} else {
			return P_REPLACE.matcher(col).replaceAll(" ");
		}
	}
	
	
	
	/**
	 * Matches runs of two or more whitespace characters, or runs of line feed, carriage return,
	 * U+2028, U+2029 or U+0085. A single line break is therefore replaced too, because those later
	 * alternatives need only one character.
	 */
	private static final String REPLACE = "\\s\\s+|\\n+|\\r+|\u2028+|\u2029+|\u0085+";
	private static Pattern P_REPLACE = Pattern.compile(REPLACE);
	
	
	
	/**
	 * Same result as changeIt, including its handling of null and "null".
	 */
	public static String replaceMultipleSpacesAndNewLines(String data) {	
		return changeIt(data);
	}
	
}
