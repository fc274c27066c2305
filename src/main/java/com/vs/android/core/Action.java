/*
 * A unit of work run by OblaZaActivity.executeAction: init and updateAfterSlow on the UI thread,
 * executeSlow on a worker thread in between. Title and message are the progress dialog texts.
 */
package com.vs.android.core;

public interface Action {

	/**
	 * UI thread, before executeSlow.
	 */
	public void init();

	/**
	 * Worker thread: network, disk or other slow work. No views are touched here.
	 */
	public void executeSlow();

	public String getMessage();

	public String getTitle();

	/**
	 * UI thread, after executeSlow has returned.
	 */
	public void updateAfterSlow();
}
