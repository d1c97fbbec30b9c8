/*
 * Screen with Image and Video tabs over a ViewPager whose pages come from Whats_App_Pager, with an
 * interstitial, a native banner and a banner ad requested on creation. Tab taps move the pager and
 * pager swipes move the tab indicator, so the two stay in step.
 */
package com.lorsalix.onefullscreen.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.AdsCode.CommonAds;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Viewpager.Whats_App_Pager;

public class Story_Download_Act extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_download);

        // The interstitial load is started before the on-create show call, both from onCreate.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        CommonAds.BannerAds(this, findViewById(R.id.ban));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab().setText("Image"));
        tabLayout.addTab(tabLayout.newTab().setText("Video"));
        // GRAVITY_FILL spreads the two tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count is read from the tabs added just above, so it is 2; a new tab must be
        // added before this line for the pager to be told about it.
        Whats_App_Pager pagerApp = new Whats_App_Pager(Story_Download_Act.this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerApp);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
