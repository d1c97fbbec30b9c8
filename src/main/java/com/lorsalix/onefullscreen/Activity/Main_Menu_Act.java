/*
 * Builds the main menu screen. It sets the layout, starts an interstitial load, shows any
 * interstitial already waiting, and fills the native banner and banner slots. The start and more
 * buttons open Home_Act and MoreActivity. Back opens ActivityThankYou instead of leaving the
 * screen.
 */
package com.lorsalix.onefullscreen.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.AdsCode.CommonAds;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.SDK.ActivityThankYou;
import com.lorsalix.onefullscreen.SDK.MoreActivity;

/**
 * The main menu: start opens the videos, more opens the promoted apps, and back asks to exit.
 */
public class Main_Menu_Act extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Load does nothing while an interstitial is still waiting, and Show clears the slot after
        // showing. Together they show at most one ad per opening of this screen and let the next
        // Load refill the slot.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        CommonAds.BannerAds(this, findViewById(R.id.ban));

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main_Menu_Act.this, Home_Act.class));
            }
        });

        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main_Menu_Act.this, MoreActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Main_Menu_Act.this, ActivityThankYou.class));
    }
}
