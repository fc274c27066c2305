package com.vs.framework.interfaces.document;

/**
 * Marker of the data entities that server actions work on.
 */
public interface Entity {

}
