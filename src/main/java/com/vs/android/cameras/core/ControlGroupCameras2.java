/*
 * Abstract group base whose problematic and test list hooks are final and empty, so subclasses
 * cannot override them.
 */
package com.vs.android.cameras.core;

public abstract class ControlGroupCameras2 extends ControlGroupCameras {

	@Override
	public final void initListProblematic() {

	}

	@Override
	public final void initListTest() {

	}

}
