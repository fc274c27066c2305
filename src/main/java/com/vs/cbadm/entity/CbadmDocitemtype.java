package com.vs.cbadm.entity;

/**
 * A document item type, known by its id.
 */
public class CbadmDocitemtype {

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
