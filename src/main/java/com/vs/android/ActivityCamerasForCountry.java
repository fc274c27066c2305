/*
 * Shows one country's camera sections as swipeable pages under a tab strip. The country comes from
 * the data extra and also sets the action bar title. The pager adapter asks ControlSections for
 * that country's section list each time it needs a count, a title or a page. newInstance builds
 * each page's fragment from the section at that index, passing the index, the section and the
 * country as arguments. Custom initialization runs before the layout is set, and the menu gets an
 * offerwall item unless isCalipso is true.
 */
package com.vs.android;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.astuetz.PagerSlidingTabStrip;
import com.vs.android.cameras.R;
import com.vs.android.common.Section;
import com.vs.android.sections.ControlSections;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

import java.util.List;

public class ActivityCamerasForCountry extends Activity {

    SectionsCountryPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    /**
     * The flag is raised only around the init call and lowered right after, so later interstitial
     * handling sees it off.
     */
    public void initCustom() {
        // Interstitial is only loaded during init
        CommandCustomImpl.justLoadInterstitial = true;
        ControlCustomInit.initCustom(this);
        CommandCustomImpl.justLoadInterstitial = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called before setContentView
        ControlStyle.setTheme(this, R.style.ThemeSpecial1);

        initCustom();

        setContentView(R.layout.layout_system_cameras_country_main);

        final Bundle bundle = getIntent().getExtras();
        // Also the key for every section lookup, so both the adapter and newInstance depend on it.
        final String country = bundle.getString("data");

        // Show the country as title in the action bar.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(country);
        }

        ControlAds.initCustomTopBanner(this, R.id.LinearLayoutTopAdId);

        // Create the adapter that will return a fragment for each section of the country.
        mSectionsPagerAdapter = new SectionsCountryPagerAdapter(getFragmentManager(), country);

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps one page on each side of the current one alive; pages farther away are destroyed
        // by the state adapter and rebuilt through getItem.
        mViewPager.setOffscreenPageLimit(1);

        final PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip)findViewById(R.id.PagerSlidingTabStripId);
        pagerSlidingTabStrip.setViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        if(!ControlDevice.isCalipso()) {
            // Add offerwall
            AdService ads = AppBrain.getAds();
            MenuItem button1 = menu.add(ads.getOfferWallButtonLabel(this));
            ads.setOfferWallMenuItemClickListener(this, button1);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * For country sections A, B, C and sectionNumber 1, section B creates the fragment, and its
     * arguments carry 1, B and the country. An index past the end of the list throws.
     */
    public static Fragment newInstance(int sectionNumber, String country) {
        List<Section> listSectionsCommon = ControlSections.getListSectionsForCountry(country);
        Section section = listSectionsCommon.get(sectionNumber);
        Fragment fragment = section.createFragment();
        Bundle args = new Bundle();
        args.putInt("sectionnumber", sectionNumber);
        args.putSerializable("section", section);
        args.putString("country", country);

        fragment.setArguments(args);
        return fragment;
    }

    public class SectionsCountryPagerAdapter extends FragmentStatePagerAdapter {

        private final String country;

        public SectionsCountryPagerAdapter(FragmentManager fm, String country) {
            super(fm);
            this.country = country;
        }

        @Override
        public Fragment getItem(int position) {
            return newInstance(position, country);
        }

        @Override
        public int getCount() {
            // Count and titles reread the list on every call, so they agree with what newInstance
            // indexes as long as the list for a country stays the same.
            return ControlSections.getListSectionsForCountry(country).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ControlSections.getListSectionsForCountry(country).get(position).getTitle(ActivityCamerasForCountry.this);
        }
    }
}
