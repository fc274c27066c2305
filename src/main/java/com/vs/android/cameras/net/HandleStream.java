/*
 * Callback that turns a response body stream into a typed result.
 */
package com.vs.android.cameras.net;

import java.io.InputStream;

interface HandleStream<T> {
	T handle(InputStream inputStream);
}
