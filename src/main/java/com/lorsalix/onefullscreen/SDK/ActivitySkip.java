/*
 * Shows a three-column grid of promoted apps from Const.crossPlatformData, after an interstitial
 * is loaded and shown on creation. Each app gets a whole-number rating, which is built here and
 * handed to MoviesAdapter. The adapter reads the ratings by position alongside the shared
 * promotion list, so both lists must be the same length. After 1.5 seconds a skip button slides
 * in, and tapping it opens Main_Menu_Act and closes this screen.
 */
package com.lorsalix.onefullscreen.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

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

public class ActivitySkip extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rvSkip;
    private LinearLayout btnSkip;

    /**
     * Loaded in onCreate before the delayed reveal is posted, so the runnable always finds it set.
     */
    Animation slide_up;
    List<String> ratings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_skip);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // With no promotion data the menu is started in place of this activity.
        if (Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(ActivitySkip.this, Main_Menu_Act.class));
            finish();
        }
        initView();
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        // After 1500 ms the button is revealed only if it is still GONE, so a layout that already
        // shows it is left alone. initView must run before this, because the runnable reads
        // btnSkip.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (btnSkip.getVisibility() == View.GONE) {
                    btnSkip.setVisibility(View.VISIBLE);
                    btnSkip.startAnimation(slide_up);
                }
            }
        },1500);
    }

    /**
     * Binds the views, builds one rating string per promoted app and attaches the adapter in "All"
     * mode. In that mode the item count equals the promotion list size, so every position has a
     * rating.
     */
    private void initView() {
        btnSkip = findViewById(R.id.btnSkip);
        rvSkip = findViewById(R.id.rvSkip);
        btnSkip.setOnClickListener(this);
        ratings.clear();
        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            int min = 3;
            int max = 4;
            // nextInt(2) + 3 gives 3 or 4; for example, a draw of 1 stores "4".
            int r = new Random().nextInt((max - min) + 1) + min;
            ratings.add(r + "");
        }
        GridLayoutManager grid = new GridLayoutManager(ActivitySkip.this, 3,
                GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(grid);
        MoviesAdapter adapter = new MoviesAdapter(ActivitySkip.this, "All", ratings);
        rvSkip.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSkip:
                // Finishing after starting the menu keeps Back from returning to this screen.
                startActivity(new Intent(ActivitySkip.this, Main_Menu_Act.class));
                finish();
                break;
        }
    }
}
