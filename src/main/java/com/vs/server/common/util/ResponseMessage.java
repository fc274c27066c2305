package com.vs.server.common.util;

/**
 * Answer of a service call: whether it completed, and its message.
 */
public class ResponseMessage {

	private final boolean completed;

	private final String message;

	public ResponseMessage(boolean completed, String message) {
		this.completed = completed;
		this.message = message;
	}

	public boolean isCompleted() {
		return completed;
	}
}
