package com.vs.android.custom;

import com.garritia.cameras.worldwebcams.BuildConfig;
import com.vs.android.config.EnumForeignCameras;

/**
 * Tells the shared code which app it runs in: the application id of this build, and whether that
 * is the worldwide app.
 */
public class ControlCustomFactory {

	private static final ControlCustomFactory INSTANCE = new ControlCustomFactory();

	public static ControlCustomFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The application id of this build, e.g. com.garritia.cameras.florida.
	 */
	public String getPackageName() {
		return BuildConfig.APPLICATION_ID;
	}

	/**
	 * True only in the worldwide app, which shows the countries section.
	 */
	public static boolean isWorldwide() {
		return EnumForeignCameras.WORLDWIDE.isPackage(getInstance().getPackageName());
	}
}
