/*
 * Static helper that writes one of a PdaDocument's twenty text columns chosen by a number, so a
 * caller looping over column positions need not call each setter by name. The private constructor
 * keeps it from being instantiated.
 */
package com.vs.server.actions.util;

import com.vs.pda.entity.PdaDocument;

/**
 * Access to the numbered text columns of a document.
 */
public class ControlDocumentCols {

	private ControlDocumentCols() {

	}

	/**
	 * Sets column i (1 to 20); another index sets nothing.
	 */
	public static void setCol(PdaDocument pdaDocument, int i, String value) {
		// Each case calls the setter with the same number, e.g. i = 7 stores value in col7; 0,
		// negatives and 21 or more fall to default and leave the document unchanged. A null
		// document throws only for i in 1..20, since the default branch never touches it.
		switch (i) {
		case 1:
			pdaDocument.setCol1(value);
			break;
		case 2:
			pdaDocument.setCol2(value);
			break;
		case 3:
			pdaDocument.setCol3(value);
			break;
		case 4:
			pdaDocument.setCol4(value);
			break;
		case 5:
			pdaDocument.setCol5(value);
			break;
		case 6:
			pdaDocument.setCol6(value);
			break;
		case 7:
			pdaDocument.setCol7(value);
			break;
		case 8:
			pdaDocument.setCol8(value);
			break;
		case 9:
			pdaDocument.setCol9(value);
			break;
		case 10:
			pdaDocument.setCol10(value);
			break;
		case 11:
			pdaDocument.setCol11(value);
			break;
		case 12:
			pdaDocument.setCol12(value);
			break;
		case 13:
			pdaDocument.setCol13(value);
			break;
		case 14:
			pdaDocument.setCol14(value);
			break;
		case 15:
			pdaDocument.setCol15(value);
			break;
		case 16:
			pdaDocument.setCol16(value);
			break;
		case 17:
			pdaDocument.setCol17(value);
			break;
		case 18:
			pdaDocument.setCol18(value);
			break;
		case 19:
			pdaDocument.setCol19(value);
			break;
		case 20:
			pdaDocument.setCol20(value);
			break;
		default:
			break;
		}
	}
}
