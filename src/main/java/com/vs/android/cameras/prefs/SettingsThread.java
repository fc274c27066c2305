/*
 * Common AsyncTask base with no parameters, progress or result.
 */
package com.vs.android.cameras.prefs;

import android.os.AsyncTask;

abstract class SettingsThread extends AsyncTask<Void, Void, Void> {

}
