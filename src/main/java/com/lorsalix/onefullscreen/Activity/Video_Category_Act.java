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

/**
 * Grid of 24 video categories, three per row, each pairing a drawable with a name.
 */
public class Video_Category_Act extends AppCompatActivity {

    RecyclerView rvGuide;

    ArrayList<Drawable> guideArray = new ArrayList<>();
    Video_Category_Adapter guideAdpterAdapter;

    ArrayList<String> name = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume, not only once on create.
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
        // A span of 3 lays the 24 categories out as 8 full rows.
        rvGuide.setLayoutManager(new GridLayoutManager(Video_Category_Act.this, 3));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Drawables a1 to a24 must stay in step with the name list below; index i of each
        // describes the same category.
        guideArray.add(getResources().getDrawable(R.drawable.a1));
        guideArray.add(getResources().getDrawable(R.drawable.a2));
        guideArray.add(getResources().getDrawable(R.drawable.a3));
        guideArray.add(getResources().getDrawable(R.drawable.a4));
        guideArray.add(getResources().getDrawable(R.drawable.a5));
        guideArray.add(getResources().getDrawable(R.drawable.a6));
        guideArray.add(getResources().getDrawable(R.drawable.a7));
        guideArray.add(getResources().getDrawable(R.drawable.a8));
        guideArray.add(getResources().getDrawable(R.drawable.a9));
        guideArray.add(getResources().getDrawable(R.drawable.a10));
        guideArray.add(getResources().getDrawable(R.drawable.a11));
        guideArray.add(getResources().getDrawable(R.drawable.a12));
        guideArray.add(getResources().getDrawable(R.drawable.a13));
        guideArray.add(getResources().getDrawable(R.drawable.a14));
        guideArray.add(getResources().getDrawable(R.drawable.a15));
        guideArray.add(getResources().getDrawable(R.drawable.a16));
        guideArray.add(getResources().getDrawable(R.drawable.a17));
        guideArray.add(getResources().getDrawable(R.drawable.a18));
        guideArray.add(getResources().getDrawable(R.drawable.a19));
        guideArray.add(getResources().getDrawable(R.drawable.a20));
        guideArray.add(getResources().getDrawable(R.drawable.a21));
        guideArray.add(getResources().getDrawable(R.drawable.a22));
        guideArray.add(getResources().getDrawable(R.drawable.a23));
        guideArray.add(getResources().getDrawable(R.drawable.a24));

        // 24 names, one per drawable above; if the counts differ the adapter is given mismatched
        // lists.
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

        // Both lists are passed in full order; positions in the grid follow insertion order.
        guideAdpterAdapter = new Video_Category_Adapter(Video_Category_Act.this, guideArray, name);
        rvGuide.setAdapter(guideAdpterAdapter);

    }
}
