/*
 * Builds the home screen: it loads and shows ads, wires the side drawer's items to other screens,
 * a store page or a share sheet, and fills two lists. One is a two-column vertical grid of videos
 * from the shared static Constants.videolist, which is shuffled in place. The other is a
 * horizontal two-row staggered list of fixed category labels. Pull-to-refresh waits one second,
 * then calls setUpRecyclerView to reshuffle the same shared list and attach a new grid adapter, so
 * any other code holding Constants.videolist sees the new order too.
 */
package com.lorsalix.onefullscreen.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalix.onefullscreen.Adapter.Home_Videolist_Adapter;
import com.lorsalix.onefullscreen.Adapter.Staggered_Video_Adapter;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.AdsCode.CommonAds;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

import java.util.ArrayList;
import java.util.Collections;

public class Home_Act extends AppCompatActivity {
    TextView trend;
    RecyclerView recycle;
    public SwipeRefreshLayout recyclerLayout;
    /**
     * Starts empty for each new activity instance and is filled once in onCreate, so the category
     * adapter receives the labels in the order they are added.
     */
    final ArrayList<String> name = new ArrayList<>();

    DrawerLayout drawer;
    ImageView drawerButton;

    RelativeLayout left_drawer;
    RecyclerView video_recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Loading is requested before the show call.
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        // Passes the adsContainer and rlBanner views from the just-inflated layout, so
        // setContentView must run before this call.
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        video_recycle = findViewById(R.id.video_recycle);
        trend = findViewById(R.id.trend);
        recycle = findViewById(R.id.recycle);
        recyclerLayout = findViewById(R.id.swipeRecyclerView);

        drawer = findViewById(R.id.drawer_layout);
        left_drawer = findViewById(R.id.left_drawer);
        drawerButton = findViewById(R.id.back1);

        // Twenty-four labels are added, and the staggered adapter receives them in this order.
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
        name.add("DanceParty");
        name.add("Emotional");
        name.add("Festival");
        name.add("Greeting");
        name.add("Inspiration");
        name.add("Funny");
        name.add("Bollywood");
        name.add("Friendship");
        name.add("Other");

        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button toggles the drawer: it closes it when open and opens it
                // otherwise.
                if (drawer.isDrawerOpen(left_drawer)) {
                    drawer.closeDrawer(left_drawer);
                } else {
                    drawer.openDrawer(left_drawer);
                }
            }
        });

        findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After starting the download screen, the drawer is closed so it is not left open
                // when the user comes back.
                startActivity(new Intent(Home_Act.this, Story_Download_Act.class));
                drawer.closeDrawer(left_drawer);
            }
        });

        findViewById(R.id.status_saver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to the same screen as the download item, but starts it from the
                // application context.
                startActivity(new Intent(getApplicationContext(), Story_Download_Act.class));
                drawer.closeDrawer(left_drawer);
            }
        });

        findViewById(R.id.More_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the drawer items, this does not close the drawer.
                startActivity(new Intent(getApplicationContext(), Video_Category_Act.class));
            }
        });

        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market URI needs an app that handles it, so a failed start is caught and the
                // drawer still closes below.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorsalix.onefullscreen")));
                } catch (Exception e) {
                }
                drawer.closeDrawer(left_drawer);
            }
        });

        findViewById(R.id.home_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is already on the home screen, so this item only closes the drawer.
                drawer.closeDrawer(left_drawer);
            }
        });

        findViewById(R.id.share_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareSub = getResources().getString(R.string.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    String shareBody = "\nLet me recommend you this application\n\n";
                    // The message body is the intro line followed by the store link built from
                    // this package id.
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + "com.lorsalix.onefullscreen" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
                drawer.closeDrawer(left_drawer);
            }
        });

        GridLayoutManager mRecyclerviewLayoutManager = new GridLayoutManager(Home_Act.this, 2, GridLayoutManager.VERTICAL, false);
        video_recycle.setLayoutManager(mRecyclerviewLayoutManager);
        // Shuffles the shared static list itself, not a copy, and the adapter below is handed that
        // same list.
        Collections.shuffle(Constants.videolist);
        Home_Videolist_Adapter adapter = new Home_Videolist_Adapter(Home_Act.this, Constants.videolist);
        video_recycle.setAdapter(adapter);

        // With horizontal orientation the span count of 2 means two rows that scroll sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(layoutManager);
        Staggered_Video_Adapter mAdapter = new Staggered_Video_Adapter(Home_Act.this, name);
        recycle.setAdapter(mAdapter);

        recyclerLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible for the one-second delay before the grid is rebuilt.
                recyclerLayout.setRefreshing(true);
                // Created on the main thread inside the refresh callback, so the runnable runs on
                // the main looper and may touch the views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerLayout.setRefreshing(false);
                        setUpRecyclerView();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Repeats the grid setup from onCreate: a new layout manager, a fresh in-place shuffle of
     * Constants.videolist, and a new adapter over that list.
     */
    public void setUpRecyclerView() {
        GridLayoutManager mRecyclerviewLayoutManager = new GridLayoutManager(Home_Act.this, 2, GridLayoutManager.VERTICAL, false);
        video_recycle.setLayoutManager(mRecyclerviewLayoutManager);
        Collections.shuffle(Constants.videolist);
        Home_Videolist_Adapter adapter = new Home_Videolist_Adapter(Home_Act.this, Constants.videolist);
        video_recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
