/*
 * Phone detail item numbers 1 to 8, used as item ids by EnumDocumentItemTypeCustom.
 */
package com.vs.android.enums;

public enum EnumPhoneItems {
	PHONE_SPEC(1),
	PHONE_VOTES(2),
	PHONE_REVIEWS(3),
	PHONE_COMMENTS(4),
	PHONE_PICTURES(5),
	PHONE_RELATEDPHONES(6),
	PHONE_SPEC_NEW(7),
	PHONE_USER_REVIEWS(8)
	;

	final int no;

	EnumPhoneItems(int no) {
		this.no = no;
	}

	public int getNo() {
		return no;
	}
}
