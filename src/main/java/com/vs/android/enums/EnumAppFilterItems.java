/*
 * Filter item numbers, where CATEGORIES supplies id 10 to EnumDocumentItemTypeCustom.
 */
package com.vs.android.enums;

public enum EnumAppFilterItems {

	CATEGORIES(10)

	;

	final int no;

	EnumAppFilterItems(int no) {
		this.no = no;
	}

	public int getNo() {
		return no;
	}
}
