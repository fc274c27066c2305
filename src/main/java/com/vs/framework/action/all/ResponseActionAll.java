package com.vs.framework.action.all;

/**
 * Result of a server action: the shared OK, or a failure with its message.
 */
public class ResponseActionAll {

	/** Success; compared by identity. */
	public static final ResponseActionAll OK = new ResponseActionAll(null);

	private final String message;

	public ResponseActionAll(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
