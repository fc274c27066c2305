package com.vs.cbadm.entity;

import com.vs.framework.UnknownEntity;

/**
 * A document type, known by its id.
 */
public class CbadmDocumenttype implements UnknownEntity {

	private Long id;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
