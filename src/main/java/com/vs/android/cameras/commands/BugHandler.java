package com.vs.android.cameras.commands;

import android.content.Context;

import com.oblaza.android.core.controls.ControlBugs;

/**
 * The reporter of the camera commands, made with the context it reports for; usable
 * wherever com.vs.common.util.BugHandler is taken. Reports through ControlBugs.
 */
public class BugHandler extends com.vs.common.util.BugHandler {

	private final Context context;

	public BugHandler(Context context) {
		this.context = context;
	}

	@Override
	public void sendExceptionAsEvent(Throwable e) {
		ControlBugs.sendExceptionAsEvent(context, e);
	}
}
