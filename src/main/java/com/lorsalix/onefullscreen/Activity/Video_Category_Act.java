/*
 * Grid of 24 video categories, each shown by Video_Category_Adapter from a drawable and a title
 * kept in two parallel lists. onCreate loads and shows an interstitial, shows a native banner,
 * builds a three-column grid and wires the back view to onBackPressed. onResume requests the
 * banner ad each time the screen returns to the front.
 */
package com.lorsalix.onefullscreen.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Adapter.Video_Category_Adapter;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.AdsCode.CommonAds;
import com.lorsalix.onefullscreen.R;

import java.util.ArrayList;

public class Video_Category_Act extends AppCompatActivity {

    RecyclerView rvGuide;

    /**
     * Parallel to name: entry i here is the picture for title i, so both lists must grow together.
     */
    ArrayList<Drawable> categoryImages = new ArrayList<>();
    Video_Category_Adapter categoryAdapter;

    ArrayList<String> name = new ArrayList<>();

    /**
     * onResume runs after onCreate, so the layout is already set when the banner view is looked
     * up; the banner is requested again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonAds.BannerAds(Video_Category_Act.this, findViewById(R.id.ban));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Video_Category_Act.this);
        CommonAds.NativeBannerAds(Video_Category_Act.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));



        rvGuide = findViewById(R.id.rvGuide);
        // Three columns turn the 24 categories into 8 full rows.
        rvGuide.setLayoutManager(new GridLayoutManager(Video_Category_Act.this, 3));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the system back key, which by default ends this screen.
                onBackPressed();
            }
        });

        // All 24 drawables, a1 to a24, are loaded before the adapter is built.
        categoryImages.add(getResources().getDrawable(R.drawable.a1));
        categoryImages.add(getResources().getDrawable(R.drawable.a2));
        categoryImages.add(getResources().getDrawable(R.drawable.a3));
        categoryImages.add(getResources().getDrawable(R.drawable.a4));
        categoryImages.add(getResources().getDrawable(R.drawable.a5));
        categoryImages.add(getResources().getDrawable(R.drawable.a6));
        categoryImages.add(getResources().getDrawable(R.drawable.a7));
        categoryImages.add(getResources().getDrawable(R.drawable.a8));
        categoryImages.add(getResources().getDrawable(R.drawable.a9));
        categoryImages.add(getResources().getDrawable(R.drawable.a10));
        categoryImages.add(getResources().getDrawable(R.drawable.a11));
        categoryImages.add(getResources().getDrawable(R.drawable.a12));
        categoryImages.add(getResources().getDrawable(R.drawable.a13));
        categoryImages.add(getResources().getDrawable(R.drawable.a14));
        categoryImages.add(getResources().getDrawable(R.drawable.a15));
        categoryImages.add(getResources().getDrawable(R.drawable.a16));
        categoryImages.add(getResources().getDrawable(R.drawable.a17));
        categoryImages.add(getResources().getDrawable(R.drawable.a18));
        categoryImages.add(getResources().getDrawable(R.drawable.a19));
        categoryImages.add(getResources().getDrawable(R.drawable.a20));
        categoryImages.add(getResources().getDrawable(R.drawable.a21));
        categoryImages.add(getResources().getDrawable(R.drawable.a22));
        categoryImages.add(getResources().getDrawable(R.drawable.a23));
        categoryImages.add(getResources().getDrawable(R.drawable.a24));

        // Titles must stay in the same order as a1 to a24 above, 24 titles for 24 images.
        name.add("Music");
        name.add("Hot");
        name.add("Love");
        name.add("Lyrics Video");
        name.add("Sad");
        name.add("Sayari");
        name.add("Cute");
        name.add("Animated");
        name.add("Romentic");
        name.add("Tv Serial");
        name.add("Attitude");
        name.add("Acting");
        name.add("Dj");
        name.add("Devotional");
        name.add("Dailog");
        name.add("Dance Party");
        name.add("Emotional");
        name.add("Festival");
        name.add("Greeting");
        name.add("Inspiration");
        name.add("Funny");
        name.add("Bollywood");
        name.add("Friendship");
        name.add("Other");

        // The adapter is built once with both complete lists; nothing adds to them afterwards.
        categoryAdapter = new Video_Category_Adapter(Video_Category_Act.this, categoryImages, name);
        rvGuide.setAdapter(categoryAdapter);

    }
}
