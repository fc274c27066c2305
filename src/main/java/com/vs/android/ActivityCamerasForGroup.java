/*
 * Shows all cameras of one group, named by the data extra, in a single fragment. After the theme
 * and custom initialization, the activity makes a frame with a fixed id its content. On first
 * creation only, it adds FragmentCamerasAllForGroup to that frame, passing the all-cameras
 * section, its number and the group as arguments. The menu gets an offerwall item unless isCalipso
 * is true.
 */
package com.vs.android;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.vs.android.cameras.R;
import com.vs.android.common.Section;
import com.vs.android.sections.ControlSections;
import com.vs.android.sections.FragmentCamerasAllForGroup;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

public class ActivityCamerasForGroup extends Activity {

    /**
     * Id given to the frame built in code, so the fragment transaction can target it.
     */
    private static final int CONTENT_VIEW_ID = 10101010;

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

        setContentView(R.layout.layout_system_cameras_groups_main);

        final Bundle bundle = getIntent().getExtras();
        final String group = bundle.getString("data");

        FrameLayout frameLayout = new FrameLayout(this);

        frameLayout.setId(CONTENT_VIEW_ID);

        // This replaces the layout set above, so the frame becomes the only content and the
        // container the fragment goes into.
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Show the group as title in the action bar.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(group);
        }

        // On recreation the fragment manager restores the fragment already added to the frame, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new FragmentCamerasAllForGroup();

            Bundle args = new Bundle();

            // The section number and the section come from the all-cameras entry and use the same
            // argument keys as the country pages.
            int sectionnumber = ControlSections.getSectionIdCamerasAll();
            args.putInt("sectionnumber", sectionnumber);

            Section sectionCamerasAll = ControlSections.getSectionCamerasAll();
            args.putSerializable("section", sectionCamerasAll);

            args.putString("group", group);

            fragment.setArguments(args);

            final FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(CONTENT_VIEW_ID, fragment).commit();
        }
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

}
