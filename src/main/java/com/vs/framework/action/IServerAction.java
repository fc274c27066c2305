package com.vs.framework.action;

import com.vs.framework.action.all.ResponseActionAll;

/**
 * An action run against the server on an entity of type T.
 */
public interface IServerAction<T> {

	String getName();

	ResponseActionAll execute(IActionContext<T> actionContext);
}
