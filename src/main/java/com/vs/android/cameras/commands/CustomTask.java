package com.vs.android.cameras.commands;

/**
 * Work run before each attempt of a changer (AbstractChangeUri.customTaskBeforeChange).
 */
public interface CustomTask {

	void execute();
}
