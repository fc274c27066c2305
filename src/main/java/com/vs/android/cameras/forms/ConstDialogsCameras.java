package com.vs.android.cameras.forms;

/**
 * Holds integer ids that tell apart the cities, cameras, favorite cameras and all-cameras dialogs.
 * Each value is distinct.
 */
public class ConstDialogsCameras {
	public static final int DIALOG_CITIES_ID = 1;
	public static final int DIALOG_CAMERAS_ID = 2;
	public static final int DIALOG_FAVORITE_CAMERAS_ID = 3;
	public static final int DIALOG_CAMERAS_ALL_ID = 4;
}
