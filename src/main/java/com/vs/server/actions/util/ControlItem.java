/*
 * Static helpers for document items: setCol stores text in one of a PdaDocumentitem's twenty
 * columns by number, and toLong turns id text into a Long without throwing. Both keep no state and
 * the class cannot be instantiated.
 */
package com.vs.server.actions.util;

import com.vs.pda.entity.PdaDocumentitem;

/**
 * Helpers for document items: the numbered text columns and id texts.
 */
public class ControlItem {

	private ControlItem() {

	}

	/**
	 * Sets column i (1 to 20); another index sets nothing.
	 */
	public static void setCol(PdaDocumentitem pdaDocumentitem, int i, String value) {
		// Same mapping as the document helper: i = 3 sets col3; any i outside 1..20 is ignored,
		// and a null item throws only for i in 1..20.
		switch (i) {
		case 1:
			pdaDocumentitem.setCol1(value);
			break;
		case 2:
			pdaDocumentitem.setCol2(value);
			break;
		case 3:
			pdaDocumentitem.setCol3(value);
			break;
		case 4:
			pdaDocumentitem.setCol4(value);
			break;
		case 5:
			pdaDocumentitem.setCol5(value);
			break;
		case 6:
			pdaDocumentitem.setCol6(value);
			break;
		case 7:
			pdaDocumentitem.setCol7(value);
			break;
		case 8:
			pdaDocumentitem.setCol8(value);
			break;
		case 9:
			pdaDocumentitem.setCol9(value);
			break;
		case 10:
			pdaDocumentitem.setCol10(value);
			break;
		case 11:
			pdaDocumentitem.setCol11(value);
			break;
		case 12:
			pdaDocumentitem.setCol12(value);
			break;
		case 13:
			pdaDocumentitem.setCol13(value);
			break;
		case 14:
			pdaDocumentitem.setCol14(value);
			break;
		case 15:
			pdaDocumentitem.setCol15(value);
			break;
		case 16:
			pdaDocumentitem.setCol16(value);
			break;
		case 17:
			pdaDocumentitem.setCol17(value);
			break;
		case 18:
			pdaDocumentitem.setCol18(value);
			break;
		case 19:
			pdaDocumentitem.setCol19(value);
			break;
		case 20:
			pdaDocumentitem.setCol20(value);
			break;
		default:
			break;
		}
	}

	/**
	 * The id in the text, or null for null, blank or non-numeric text.
	 */
	public static Long toLong(String value) {
		if (value == null) {
			return null;
		}
		// Trimming first lets padded text such as " 42 " parse to 42, since Long.valueOf rejects
		// surrounding spaces.
		String trimmed = value.trim();
		if (trimmed.length() == 0) {
			return null;
		}
		// A leading sign is accepted ("-5" gives -5), but decimals like "4.0" and values beyond
		// the Long range throw NumberFormatException, which is turned into null just like blank
		// text.
		try {
			return Long.valueOf(trimmed);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
