package com.vs.framework;

/**
 * An entity known to the client only by its id (e.g. a document type).
 */
public interface UnknownEntity {

	Long getId();
}
