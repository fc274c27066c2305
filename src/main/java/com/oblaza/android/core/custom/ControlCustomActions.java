/*
 * The app-wide rows appended to a screen's action list (the drawer), after its own rows.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appbrain.AppBrain;
import com.oblaza.library.util.ControlDevice;
import com.vs.android.system.AbstractSystemAction;
import com.vs.android.system.SystemAction;

import java.util.List;

public class ControlCustomActions {

	/**
	 * The AppBrain offer wall row ("appbrainapps"); left out where AppBrain is not used.
	 */
	public static void addAppbrainAction(List<SystemAction> listSystemAction, final Activity activity) {
		if (ControlDevice.isCalipso()) {
			return;
		}
		final String label = AppBrain.getAds().getOfferWallButtonLabel(activity).toString();
		listSystemAction.add(new AbstractSystemAction() {
			@Override
			public String getNameOriginal() {
				return "appbrainapps";
			}
			@Override
			public String getName() {
				return label;
			}
			@Override
			public void executeIt() {
				// the offer wall is not served here
			}
		});
	}

	/**
	 * The "follow us" row ("fbfollowus"). The code names no page to follow, so it does nothing.
	 */
	public static void addForMcc(List<SystemAction> listSystemAction, final Activity activity) {
		listSystemAction.add(new AbstractSystemAction() {
			@Override
			public String getNameOriginal() {
				return "fbfollowus";
			}
			@Override
			public String getName() {
				return "Follow us";
			}
			@Override
			public void executeIt() {
			}
		});
	}

	/**
	 * The rate row ("likeitrateit", opens the app's store page) and the share row ("shareourapp",
	 * sends a link to the app).
	 */
	public static void addCommonAppActions(List<SystemAction> listSystemAction, final Activity activity) {
		listSystemAction.add(new AbstractSystemAction() {
			@Override
			public String getNameOriginal() {
				return "likeitrateit";
			}
			@Override
			public String getName() {
				return "Rate this app";
			}
			@Override
			public void executeIt() {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
			}
		});
		listSystemAction.add(new AbstractSystemAction() {
			@Override
			public String getNameOriginal() {
				return "shareourapp";
			}
			@Override
			public String getName() {
				return "Share this app";
			}
			@Override
			public void executeIt() {
				activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
			}
		});
	}

}
