/*
 * Helpers shared by the app's activities.
 */
package com.oblaza.android.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityOblaZaCommonImpl {

	/**
	 * Starts the given screen with the bundle as its extras.
	 */
	public static void start(Activity activity, Class<? extends Activity> activityClass, Bundle bundle) {
		activity.startActivity(new Intent(activity, activityClass).putExtras(bundle));
	}

}
