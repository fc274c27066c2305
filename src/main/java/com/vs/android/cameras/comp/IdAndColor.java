/*
 * A short label and its font color, e.g. the image-age badge " 5 " in green
 * (ControlGetDateMessage.getDateImportance).
 */
package com.vs.android.cameras.comp;

public class IdAndColor {

	private final int color;
	/**
	 * The label text, e.g. " ? " or " 1 " … " 5 ".
	 */
	private final String id;

	public IdAndColor(int color, String id) {
		this.color = color;
		this.id = id;
	}

	public int getColor() {
		return color;
	}

	public String getId() {
		return id;
	}
}
