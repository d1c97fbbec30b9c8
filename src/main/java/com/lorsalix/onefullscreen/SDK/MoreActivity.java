/*
 * Shows the promoted-app grid on its own, after an interstitial is loaded and shown on creation.
 * The rating and adapter setup is the same as on the skip screen, but there is no skip button and
 * Back simply finishes the screen.
 */
package com.lorsalix.onefullscreen.SDK;

import android.content.Intent;
import android.os.Bundle;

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

public class MoreActivity extends AppCompatActivity {
    private RecyclerView rvSkip;

    List<String> ratings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // With no promotion data the menu is opened in place of this activity.
        if (Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(MoreActivity.this, Main_Menu_Act.class));
            finish();
        }
        // finish() does not stop onCreate, so this still runs when the data is empty and builds a
        // grid with no items.
        initView();
    }

    /**
     * Builds one rating per promoted app so the adapter's "All" mode finds a rating at every
     * position.
     */
    private void initView() {
        rvSkip = findViewById(R.id.rvSkip);

        ratings.clear();
        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            int min = 3;
            int max = 4;
            // nextInt(2) + 3 gives 3 or 4.
            int r = new Random().nextInt((max - min) + 1) + min;
            ratings.add(r + "");
        }

        GridLayoutManager grid = new GridLayoutManager(MoreActivity.this, 3,
                GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(grid);
        MoviesAdapter adapter = new MoviesAdapter(MoreActivity.this, "All", ratings);
        rvSkip.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
