/*
 * Numbers app detail item kinds 1 to 21. EnumDocumentItemTypeCustom takes getNo() as its item id,
 * so these numbers must stay distinct.
 */
package com.vs.android.enums;

public enum EnumAppItems {
	PERMISSION_OLD(1),
	SCREENSHOT_OLD(2),
	COMMENT_OLD(3),
	CATEGORY_OLD(4),
	REVIEWS(5),
	PERMISIONDESCR(6),
	RATINGSUM(7),
	DEVELOPEREMAIL(8),
	DEVELOPERPRIVACY(9),
	UPDATEDATE(10),
	REQUIRESANDROID(11),
	CONTENTRATING(12),
	VIDEOS(13),
	SIMILAR_APP_GP(14),
	SAME_DEVELOPER_APP_GP(15),
	ICON_MAIN(16),
	ICON_PROMO(17),
	SCREENSHOT(18),
	ADDRESS(19),
	DATA(20),
	SCREENSHOTSALL(21)
	;

	final int no;

	EnumAppItems(int no) {
		this.no = no;
	}

	public int getNo() {
		return no;
	}
}
