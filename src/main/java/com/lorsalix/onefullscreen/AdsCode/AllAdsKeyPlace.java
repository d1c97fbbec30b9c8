/*
 * Keeps at most one waiting ad per slot in static fields shared by every activity. A Load call
 * requests an ad only when ads are on and its slot is empty, the listener fills the slot, and a
 * Show call displays and empties it. Screens therefore call Load early and Show later. A failed
 * load leaves the slot empty for the next try.
 */
package com.lorsalix.onefullscreen.AdsCode;

import android.app.Activity;
import android.util.Log;

import com.lorsalix.onefullscreen.sdkData.AppPrefrence;
import com.lorsalix.onefullscreen.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;

/**
 * Interstitial ads: one normal and one beta interstitial are loaded at a time, and each is shown
 * once.
 */
public class AllAdsKeyPlace {

    public static List<VideoAd> videoAds = new ArrayList<>();

    /**
     * Null means no interstitial is waiting; the load listener sets it and the show call clears
     * it.
     */
    static AdNetwork.Ad interstitial;
    static AdNetwork.Ad betaInterstitial;

    /**
     * Loads the interstitial of the network that the priority picks, unless one is waiting.
     */
    public static void LoadInterstitialAds(Activity activity) {
        AppPrefrence prefs = new AppPrefrence(activity);
        if (CommonAds.adsOn(prefs) && interstitial == null) {
            // The same choice picks both the network and the matching unit id from AppPrefrence.
            boolean fb = CommonAds.facebook(prefs);
            AdNetwork.load(fb ? AdNetwork.FACEBOOK : AdNetwork.ADMOB, AdNetwork.INTERSTITIAL,
                    fb ? prefs.getFB_INTERTITIAL() : prefs.getAM_INTERTITIAL(), new AdNetwork.Listener() {
                        @Override
                        public void onLoaded(AdNetwork.Ad ad) {
                            interstitial = ad;
                        }

                        @Override
                        public void onFailed(String error) {
                            // The slot stays null, so the next LoadInterstitialAds call requests a
                            // new ad.
                            Log.e("Interstitial", error);
                        }
                    });
        }
    }

    /**
     * The beta interstitial is AdMob's, with the AM_BETA unit.
     */
    public static void LoadInterstitialBetaAds(Activity activity) {
        AppPrefrence prefs = new AppPrefrence(activity);
        if (CommonAds.adsOn(prefs) && betaInterstitial == null) {
            AdNetwork.load(AdNetwork.ADMOB, AdNetwork.INTERSTITIAL, prefs.getAM_BETA(), new AdNetwork.Listener() {
                @Override
                public void onLoaded(AdNetwork.Ad ad) {
                    betaInterstitial = ad;
                }

                @Override
                public void onFailed(String error) {
                    Log.e("BetaInterstitial", error);
                }
            });
        }
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        if (interstitial != null) {
            interstitial.show(activity);
            // Cleared right after showing, so the same ad object is never shown twice.
            interstitial = null;
        }
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        if (betaInterstitial != null) {
            betaInterstitial.show(activity);
            betaInterstitial = null;
        }
    }
}
