package com.vs.framework.action;

/**
 * What a server action works on (its entity and settings).
 */
public interface IActionContext<T> {

}
