/*
 * Supplies fragments to a tab pager: position 0 builds a new image download fragment and position
 * 1 a new video download fragment. The page count is whatever the caller passes in.
 */
package com.lorsalix.onefullscreen.Viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsalix.onefullscreen.Fragment.Image_Download_Fragment;
import com.lorsalix.onefullscreen.Fragment.Video_Download_Fragment;

public class Whats_App_Pager extends FragmentPagerAdapter {
    private Context myContext;
    int totalTabs;

    public Whats_App_Pager(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Image_Download_Fragment();
            case 1:
                return new Video_Download_Fragment();

            // Positions other than 0 and 1 get null, and getCount reports totalTabs unchanged, so
            // only counts up to 2 map to pages this adapter builds.
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // The pager calls getItem once for each position below this count.
        return totalTabs;
    }
}
