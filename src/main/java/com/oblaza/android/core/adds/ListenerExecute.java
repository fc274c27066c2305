/*
 * A piece of work handed to run later, for example after an ad or after a search.
 */
package com.oblaza.android.core.adds;

public interface ListenerExecute {

	void execute();

}
