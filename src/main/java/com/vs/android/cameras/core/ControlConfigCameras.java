/*
 * Holds one public mutable static flag, ALL_CAMERAS, which starts as true.
 */
package com.vs.android.cameras.core;

public class ControlConfigCameras {

	public static boolean ALL_CAMERAS = true;

}
