/*
 * Exit screen that loads and shows a beta interstitial, then lists the promoted apps in a
 * three-column grid with random 3 or 4 ratings, the same setup the other screens use. Tapping yes
 * opens ActivityThanks and finishes this screen, while tapping no only finishes it. Back does not
 * leave this screen; it reveals the d1 panel with a slide-up animation.
 */
package com.lorsalix.onefullscreen.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Activity.Main_Menu_Act;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.Const;
import com.lorsalix.onefullscreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ActivityThankYou extends AppCompatActivity {


    /**
     * One whole-number string per promoted app, which MoviesAdapter reads by position.
     */
    List<String> ratings = new ArrayList<>();
    /**
     * Shown by onBackPressed only if it is GONE at that moment.
     */
    FrameLayout d1;
    Animation slide_up;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        // The menu is started on top when there is no promotion data, and the setup below still
        // runs, giving a grid with zero items.
        if (Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(ActivityThankYou.this, Main_Menu_Act.class));
        }
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        d1 = findViewById(R.id.d1);
        TextView btn_no = findViewById(R.id.btn_no);
        TextView btn_yes = findViewById(R.id.btn_yes);
        RecyclerView rvskip = findViewById(R.id.rvSkip);

        ratings.clear();
        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            int min = 3;
            int max = 4;
            // nextInt(2) + 3 yields 3 or 4, matching the other grid screens.
            int r = new Random().nextInt((max - min) + 1) + min;
            ratings.add(r + "");
        }

        GridLayoutManager grid = new GridLayoutManager(ActivityThankYou.this, 3,
                GridLayoutManager.VERTICAL, false);
        rvskip.setLayoutManager(grid);
        MoviesAdapter adapter = new MoviesAdapter(ActivityThankYou.this, "All", ratings);
        rvskip.setAdapter(adapter);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here means Back from ActivityThanks does not come back to this screen.
                startActivity(new Intent(ActivityThankYou.this, ActivityThanks.class));
                finish();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this activity; what appears next depends on the back stack.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (d1.getVisibility() == View.GONE) {
            d1.setVisibility(View.VISIBLE);
            d1.startAnimation(slide_up);
        }
    }
}
