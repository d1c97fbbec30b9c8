/*
 * Callback contract a pager host uses to report initialization, page selection and release.
 */
package com.lorsalix.onefullscreen.Viewpager;

public interface On_View_Pager_Listener {

        void onInitComplete();

        void onPageSelected(int position, boolean isOpenAd);

        void onPageRelease(boolean isNext, int position);
    }
