/*
 * Adds nothing of its own, so all its behaviour comes from ActivityShowCamerasMain.
 */
package com.vs.android;

import com.vs.android.cameras.forms.ActivityShowCamerasMain;

public class ActivityCamerasStart extends ActivityShowCamerasMain {

}
