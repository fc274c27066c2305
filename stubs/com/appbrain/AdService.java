/*
 * Stand-in for com.appbrain.AdService (the AppBrain ad SDK): the offer-wall menu item has a label
 * and does nothing.
 */
package com.appbrain;

import android.content.Context;
import android.view.MenuItem;

public class AdService {

	public CharSequence getOfferWallButtonLabel(Context context) {
		return "More apps";
	}

	public void setOfferWallMenuItemClickListener(Context context, MenuItem menuItem) {
	}

}
