/*
 * Hosts the app's main screen: a tab strip over a ViewPager whose pages are built from
 * ControlSections' section list, one fragment per section. onCreate preloads an exit interstitial,
 * applies the theme and runs custom init before inflating the layout. The pager is wired up only
 * after a background country-code prefetch finishes. Back presses either pop the fragment back
 * stack, show the preloaded interstitial, or fall through to default handling.
 */
package com.vs.android.cameras.forms;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.appbrain.AdId;
import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.astuetz.PagerSlidingTabStrip;
import com.vs.android.cameras.R;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.common.Section;
import com.vs.android.sections.ControlSections;
import com.vs.android.system.ControlSystemBack;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

import java.util.List;

public class ActivityShowCamerasMain extends Activity {

	/**
	 * Always returns true.
	 */
	public static boolean isUseListForMainScreen() {
		return true;
	}

	/**
	 * The {@link android.support.v4.view.PagerAdapter} that will provide
	 * fragments for each of the sections.
	 */
	SectionsPagerAdapter mSectionsPagerAdapter;

	/**
	 * The {@link ViewPager} that will host the section contents.
	 */
	ViewPager mViewPager;

	/**
	 * Created and preloaded in onCreate. onBackPressed relies on it being set by then.
	 */
	private InterstitialBuilder interstitialBuilder;
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Both branches continue to the default key handling; the flag only adds the
		// ControlSystemBack step.
		if (isHandleBackButton()) {
			ControlSystemBack.handleKeyDown(keyCode, event, this);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
		if (isHandleBackButton()) {
			try {
				if (ControlDevice.isCalipso()) {
					finish();
				} else {
					ControlAnalytics.logEvent(this, "appbrainshow");
					// The check short-circuits. Pending fragment back-stack entries are popped by
					// super first. Otherwise the interstitial is tried, and super runs only if
					// show returns false.
					if (getFragmentManager().getBackStackEntryCount() > 0 || !interstitialBuilder.show(this)) {
						super.onBackPressed();
					}
				}
			} catch (Throwable e) {
				// A failure is only logged, so the press that raised it goes unhandled.
				e.printStackTrace();
			}
		} else {
			finish();
		}
	}

	public void initCustom() {
		// The flag is true only while custom init runs and is cleared right after.
		CommandCustomImpl.justLoadInterstitial = true;
		ControlCustomInit.initCustom(this);
		ControlBugs.startErrorHandling(this);
		CommandCustomImpl.justLoadInterstitial = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Preloading at startup gives the exit ad time to load before the user leaves.
		interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.EXIT).setFinishOnExit(this);
		interstitialBuilder.preload(this);
		
		ControlStyle.setTheme(this, R.style.ThemeSpecial1); 

		initCustom();
		
		setContentView(R.layout.layout_system_cameras_list_main);

		ControlAds.initCustomTopBanner(this, R.id.LinearLayoutTopAdId);
		
		// The network lookup runs off the main thread. The adapter and tabs are created in
		// onPostExecute on the UI thread, so the tabs appear only after the prefetch returns.
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
		
			@Override
			protected Void doInBackground(Void... params) {
				ControlGetCountryCode.getCountryNameFromNetwork(); // we prefetch country code
				return null;
			}
	
			protected void onPostExecute(Void result) {
				// Create the adapter that will return a fragment for each of
				// the sections of the activity.
				mSectionsPagerAdapter = new SectionsPagerAdapter(
						getFragmentManager());
		
				// Set up the ViewPager with the sections adapter.
				mViewPager = (ViewPager) findViewById(R.id.pager);
				mViewPager.setAdapter(mSectionsPagerAdapter);
				// A limit of 1 keeps one page on each side of the current page alive.
				mViewPager.setOffscreenPageLimit(1); // we keep in memory only one page
				PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.PagerSlidingTabStripId); 
				tabs.setViewPager(mViewPager);
	
			}
	
		};
		asyncTask.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		if (!ControlDevice.isCalipso()) {
			AdService ads = AppBrain.getAds();
			MenuItem item = menu.add(ads.getOfferWallButtonLabel(this));
			ads.setOfferWallMenuItemClickListener(this, item);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Defers every item, including the added offer-wall item whose click listener AppBrain
		// registers, to the default handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Hook that subclasses can override; returning false makes back simply finish and skips
	 * ControlSystemBack in onKeyDown.
	 */
	protected boolean isHandleBackButton() {
		return true;
	}

	/**
	 * Creates the fragment for the section with the given number.
	 */
	public static Fragment newInstance(int sectionNumber) {
		// sectionNumber indexes the current list directly, so a number outside it throws
		// IndexOutOfBoundsException.
		List<Section> listSections = ControlSections.getListSections();
		Section section = listSections.get(sectionNumber);

		Fragment fragment = section.createFragment();
		Bundle args = new Bundle();
		// The fragment receives both its position and the Serializable section itself under these
		// keys.
		args.putInt("sectionnumber", sectionNumber);
		args.putSerializable("section", section);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int number) {
			return newInstance(number);
		}

		@Override
		public int getCount() {
			// The list is queried on every call, so the page count and titles follow its current
			// contents.
			return ControlSections.getListSections().size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return ControlSections.getListSections().get(position).getTitle(ActivityShowCamerasMain.this);
		}
	}

}
