/*
 * Opens screens under Robolectric and checks which ad units each one requests from the stub
 * network, and how its views react to a fill or no fill. setUp clears the shared static ad state,
 * then writes the on flag, the AM priority and a distinct unit id for every slot into the app
 * preferences, so each recorded request names the slot it came from. AdNetwork.requests collects
 * request strings in call order, and setFill decides whether stub loads succeed. open builds an
 * activity and drains the main looper, so queued load callbacks have run before any assertion.
 */
package com.lorsalix.onefullscreen.AdsCode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import adnetwork.AdNetwork;
import com.lorsalix.onefullscreen.Activity.Home_Act;
import com.lorsalix.onefullscreen.Activity.Main_Menu_Act;
import com.lorsalix.onefullscreen.Activity.Video_Category_Act;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.SDK.ActivityThankYou;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import com.lorsalix.onefullscreen.sdkData.AppPrefrence;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The ads: which ad each screen asks for, by flag and priority, and what a fill or no fill shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Written in setUp and overridden by single tests before a screen opens; screens read their
     * flag, priority and unit ids from it when created.
     */
    private AppPrefrence prefs;

    @Before
    public void setUp() {
        // Runs the same clearing as the @After hook first, so a test starts clean even if an
        // earlier class in the same JVM left the statics set.
        reset();
        prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        // "1" is the on value; flagOffOrUnsetAsksForNothing shows that "0" and null both suppress
        // every request.
        prefs.setAds_On_Off("1");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM_INTERTITIAL("ami");
        prefs.setFB_INTERTITIAL("fbi");
        prefs.setAM_BETA("amb");
        prefs.setAM_NATIVE_BIG_HOME("amn");
        prefs.setFB_Native_Banner_HOME("fbn");
        prefs.setAM_Adaptive_Banner("amban");
        prefs.setFB_BANNER_HOME("fbban");
    }

    @After
    public void reset() {
        // Loaded interstitials are kept in statics that outlive an activity; left set, a later
        // test would show a leftover ad instead of loading its own.
        AllAdsKeyPlace.interstitial = null;
        AllAdsKeyPlace.betaInterstitial = null;
        AdNetwork.requests.clear();
        // Tests start with no fill and turn it on where they need ads.
        AdNetwork.setFill(false);
    }

    @Test
    public void menuAsksAdMobForAllFourAndHidesUnfilledBanners() {
        Activity menu = open(Main_Menu_Act.class);
        // With no fill there is one request per slot, in the order the screen issues them:
        // interstitial, native, banner.
        assertEquals(Arrays.asList("AdMob interstitial ami", "AdMob native banner amn", "AdMob banner amban"), AdNetwork.requests);
        // With no fill, both banner hosts collapse to GONE instead of leaving blank space.
        assertEquals(View.GONE, menu.findViewById(R.id.rlBanner).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ban).getVisibility());
    }

    @Test
    public void facebookPriorityPicksFacebookUnitsButBetaStaysAdMob() {
        // Only the priority changes and the unit ids stay as set in setUp, so each FB id in the
        // expected list shows the FB branch was taken.
        prefs.setAM_FB_Priority("FB");
        open(Video_Category_Act.class);
        assertEquals(Arrays.asList("Facebook interstitial fbi", "Facebook native banner fbn", "Facebook banner fbban"), AdNetwork.requests);
        AdNetwork.requests.clear();
        Constants.videolist = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            Video v = new Video();
            v.setVideoUrl("http://127.0.0.1:1/v" + i);
            v.setThumbnailUrl("http://127.0.0.1:1/t" + i);
            Constants.videolist.add(v);
        }
        open(Home_Act.class);
        // Home asks for the beta interstitial under its AM id even with FB priority, while its
        // native slot follows the priority; it asks for no banner.
        assertEquals(Arrays.asList("AdMob interstitial amb", "Facebook native banner fbn"), AdNetwork.requests);
    }

    @Test
    public void flagOffOrUnsetAsksForNothing() {
        // requests is not cleared between the two rounds, so it stays empty only if neither the
        // "0" pass nor the unset pass asks for anything.
        for (String flag : new String[] {"0", null}) {
            prefs.setAds_On_Off(flag);
            open(Main_Menu_Act.class);
            open(ActivityThankYou.class);
            assertEquals(Arrays.asList(), AdNetwork.requests);
        }
    }

    @Test
    public void filledInterstitialIsShownOnceAndBannersHoldTheAd() {
        AdNetwork.setFill(true);
        Activity menu = open(Main_Menu_Act.class);
        // The first open only loads and keeps the interstitial; no dialog is shown yet.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.rlBanner).getVisibility());
        // A stub fill puts a TextView as the first child of each container, labelled with network
        // and unit id.
        assertEquals("Ad: AdMob amn", text(((ViewGroup) menu.findViewById(R.id.adsContainer)).getChildAt(0)));
        assertEquals("Ad: AdMob amban", text(((ViewGroup) menu.findViewById(R.id.ban)).getChildAt(0)));
        // The second open finds the kept interstitial and shows it as a dialog.
        open(Main_Menu_Act.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Ad: AdMob ami", dialogText(shown));
        open(Main_Menu_Act.class);
        // assertSame proves the third open showed no new dialog, so the kept ad is shown once.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void filledBetaInterstitialIsShownOnce() {
        AdNetwork.setFill(true);
        // Same pattern for the beta unit: the first open loads, the second shows, and the third
        // shows nothing new.
        open(ActivityThankYou.class);
        assertNull(ShadowDialog.getLatestDialog());
        open(ActivityThankYou.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Ad: AdMob amb", dialogText(shown));
        open(ActivityThankYou.class);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /**
     * Runs the full lifecycle and then idles the main looper, so posted ad callbacks and
     * visibility changes land before the caller asserts.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String dialogText(Dialog d) {
        assertTrue(d.isShowing());
        // The ad view is the first child under the dialog's content frame.
        return text(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
