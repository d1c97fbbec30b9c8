package com.lorsalix.onefullscreen.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorsalix.onefullscreen.sdkData.AppPrefrence;

import adnetwork.AdNetwork;

/**
 * Banner and native banner ads, placed with the ids and the network that the splash screen stored
 * in AppPrefrence.
 */
public class CommonAds {

    /**
     * Ads are on only when the record's flag was "1".
     */
    static boolean adsOn(AppPrefrence prefs) {
        // The constant is compared first, so a null flag reads as off.
        return "1".equals(prefs.getAds_On_Off());
    }

    /**
     * The priority "FB" picks Facebook; any other value picks AdMob.
     */
    static boolean facebook(AppPrefrence prefs) {
        // A null priority also picks AdMob.
        return "FB".equals(prefs.getAM_FB_Priority());
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        AppPrefrence prefs = new AppPrefrence(activity);
        // With ads off nothing is loaded, and the frames keep the visibility the layout gives
        // them.
        if (adsOn(prefs)) {
            boolean fb = facebook(prefs);
            load(activity, fb ? AdNetwork.FACEBOOK : AdNetwork.ADMOB, AdNetwork.NATIVE_BANNER,
                    fb ? prefs.getFB_Native_Banner_HOME() : prefs.getAM_NATIVE_BIG_HOME(), adsContainer, rlBanner);
        }
    }

    public static void BannerAds(Activity activity, RelativeLayout ban) {
        AppPrefrence prefs = new AppPrefrence(activity);
        if (adsOn(prefs)) {
            boolean fb = facebook(prefs);
            // The banner view is both the container and the frame, so a failed banner hides
            // itself.
            load(activity, fb ? AdNetwork.FACEBOOK : AdNetwork.ADMOB, AdNetwork.BANNER,
                    fb ? prefs.getFB_BANNER_HOME() : prefs.getAM_Adaptive_Banner(), ban, ban);
        }
    }

    /**
     * A loaded ad goes into the container; one that fails hides its frame.
     */
    private static void load(final Activity activity, String network, String format, String unitId,
                             final RelativeLayout container, final RelativeLayout frame) {
        AdNetwork.load(network, format, unitId, new AdNetwork.Listener() {
            @Override
            public void onLoaded(AdNetwork.Ad ad) {
                // The container is cleared first, so a second load on the same screen replaces the
                // ad instead of adding another.
                container.removeAllViews();
                container.addView(ad.view(activity));
                // The frame is shown only once an ad is in it.
                frame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String error) {
                frame.setVisibility(View.GONE);
            }
        });
    }
}
