/*
 * Launches the splash against a MockWebServer that answers the display-record and video-list
 * paths, then checks what the splash stores in shared statics and preferences and where it
 * navigates. The dispatcher reads volatile fields that each test sets before launching, so the
 * response code and body vary per test while the server thread reads them. launch polls with real
 * sleeps, because the network calls finish on background threads, and idles the main looper each
 * round so their callbacks run. Later tests build the skip, menu, more-apps and exit screens from
 * intents captured with assertStarted, and check clicks, toasts and timed transitions.
 */
package com.lorsalix.onefullscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalix.onefullscreen.Activity.Home_Act;
import com.lorsalix.onefullscreen.Activity.Main_Menu_Act;
import com.lorsalix.onefullscreen.Activity.Splash_Act;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.SDK.*;
import com.lorsalix.onefullscreen.Tiktok.APIClient_Video;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import com.lorsalix.onefullscreen.sdkData.APIClient;
import com.lorsalix.onefullscreen.sdkData.AppPrefrence;
import com.lorsalix.onefullscreen.sdkData.CrossPlatformDatum;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: splash and its backend record, the promotion screens, the menu and the exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One server per test instance: setUp starts it and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the dispatcher reads these on the server's thread while the test thread
     * writes them.
     */
    private volatile int code;
    private volatile String record;
    /**
     * 0 means drop the connection at start; any other value is the status sent along with a
     * one-video list.
     */
    private volatile int videoCode;

    @Before
    public void setUp() throws Exception {
        // The splash appends to these static lists, so they are emptied first to keep the asserted
        // contents exact.
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        // launch waits for CF to become "cf", so it must start out different.
        Const.CF = "";
        Constants.videolist = new ArrayList<>();
        AllAdsKeyPlace.videoAds.clear();
        adnetwork.AdNetwork.requests.clear();
        adnetwork.AdNetwork.setFill(false);
        // Registers Picasso's content provider under the app's authority, which Picasso needs
        // before the screens can load images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.lorsalix.onefullscreen.com.squareup.picasso");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Matched by prefix, so anything after the script path, such as a query, still
                // hits.
                if (r.getPath().startsWith("/prelax_sdk/SDK-2/Web-services/Displayrecord.php"))
                    return new MockResponse().setResponseCode(code).setBody(record);
                if (r.getPath().equals("/Video_App/tiktok_getallvideos.php"))
                    return videoCode == 0 ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                            : new MockResponse().setResponseCode(videoCode).setBody("{\"videolist\":[{\"video_url\":\"v1\",\"thumbnail_url\":\"t1\"}]}");
                // Any other path gets 404, so a stray request fails rather than hanging.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Both clients point at this one server, set before any activity is built so their
        // requests arrive here.
        APIClient.BASE_URL = APIClient_Video.BASE_URL = server.url("/").toString();
        // Both endpoints answer 200 unless a test changes them.
        code = videoCode = 200;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void launchFillsStoresInOrderAndMovesOnToSkip() throws Exception {
        record = "{\"AdsShowFlag\":\"1\",\"AllHotlink\":[" + apps("h1", "h2", "h3") + "],\"CrossPlatformData\":["
                + apps("c1", "c2") + "],\"AccountwiseApp\":[" + apps("a1") + "],\"VideoAds\":[{\"VideoUrl\":\"va\"}],"
                + "\"JsonData\":{\"AM_FB_Priority\":\"FB\",\"AM INTERSTITIAL\":\"ami\",\"AM BETA\":\"amb\",\"AM NATIVE\":\"amn\","
                + "\"AM BANNER\":\"amban\",\"FB INTERSTITIAL\":\"fbi\",\"FB NATIVE BANNER\":\"fbn\",\"FB BANNER\":\"fbban\","
                + "\"CF\":\"cf\",\"CURL\":\"curl\"}}";
        // CF and the video list come from separate requests, and launch waits for both.
        Activity splash = launch(() -> "cf".equals(Const.CF));
        // The combined list is hotlinks, then cross-platform apps, then account-wise apps, each in
        // source order.
        assertEquals("[h1, h2, h3, c1, c2, a1]", names(Const.crossPlatformData));
        // With hotlinks present, sdkAdData holds h1 and h2 rather than any of the other entries.
        assertEquals("[h1, h2]", names(Const.sdkAdData));
        assertEquals("curl", Const.CURL);
        assertEquals("v1", Constants.videolist.get(0).getVideoUrl());
        assertEquals("va", AllAdsKeyPlace.videoAds.get(0).getVideoUrl());
        AppPrefrence p = new AppPrefrence(splash);
        // Each JsonData key, including those with spaces, lands in its own preference; joining all
        // nine checks them in one assert.
        assertEquals("1 FB ami amb amn amban fbi fbn fbban", String.join(" ", p.getAds_On_Off(), p.getAM_FB_Priority(),
                p.getAM_INTERTITIAL(), p.getAM_BETA(), p.getAM_NATIVE_BIG_HOME(), p.getAM_Adaptive_Banner(),
                p.getFB_INTERTITIAL(), p.getFB_Native_Banner_HOME(), p.getFB_BANNER_HOME()));
        // Navigation is delayed, so nothing has started before the looper clock moves.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Four seconds of looper time lets the delayed post run, after which the splash starts the
        // skip screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ActivitySkip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutHotlinksSdkAdDataIsTheWholeList() throws Exception {
        // With no AllHotlink array, sdkAdData becomes the whole list: c1, then a1 and a2.
        record = "{\"CrossPlatformData\":[" + apps("c1") + "],\"AccountwiseApp\":[" + apps("a1", "a2") + "],\"JsonData\":{\"CF\":\"cf\"}}";
        launch(() -> "cf".equals(Const.CF));
        assertEquals("[c1, a1, a2]", names(Const.sdkAdData));
    }

    @Test
    public void failedOrEmptyRecordStillMovesOnAndSkipGoesToMenu() throws Exception {
        // Both a 500 with a non-JSON body and a 200 with an empty object must leave the defaults
        // and still navigate.
        for (String body : new String[] {"err", "{}"}) {
            code = body.equals("err") ? 500 : 200;
            record = body;
            int before = server.getRequestCount();
            // CF never arrives here, so the wait is for two requests, the record and the video
            // list, counted from before.
            Activity splash = launch(() -> server.getRequestCount() == before + 2);
            // Extra real time lets the response callbacks reach the main looper before its clock
            // is moved.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent skip = shadowOf(splash).getNextStartedActivity();
            assertEquals(ActivitySkip.class.getName(), skip.getComponent().getClassName());
            // The ads flag stays at its empty default when the record is unusable.
            assertEquals("", new AppPrefrence(splash).getAds_On_Off());
            assertTrue(Const.crossPlatformData.isEmpty());
            // Built from the captured intent; with no apps listed, the skip screen goes straight
            // to the menu.
            Activity act = Robolectric.buildActivity(ActivitySkip.class, skip).setup().get();
            assertStarted(act, Main_Menu_Act.class);
        }
    }

    @Test
    public void failedOrErrorVideoListStillMovesOnToSkip() throws Exception {
        record = "{}";
        // 0 drops the connection and 500 returns an error status; neither fills the list, and both
        // still lead on.
        for (int failure : new int[] {0, 500}) {
            videoCode = failure;
            Activity splash = Robolectric.buildActivity(Splash_Act.class).setup().get();
            Intent next = null;
            // Polls up to 100 times at 50 ms each; every round moves the looper four seconds, so
            // the delayed navigation fires once the failed video call has come back.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(ActivitySkip.class.getName(), next.getComponent().getClassName());
            assertTrue(Constants.videolist.isEmpty());
        }
    }

    @Test
    public void skipListsAppsOpensMarketAndSkipsToMenu() {
        // Two apps: app0 with package p0, and app1 with package p1.
        addApps(2);
        ActivitySkip act = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = act.findViewById(R.id.rvSkip);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The second row's logo; its package p1 forms the market URI.
        View logo = rv.getChildAt(1).findViewById(R.id.img);
        logo.performClick();
        assertEquals("market://details?id=p1", shadowOf(act).getNextStartedActivity().getDataString());
        // From here an intent that nothing resolves throws, so the same click falls back to the
        // toast, whose text starts with a space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        logo.performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
        View skip = act.findViewById(R.id.btnSkip);
        // The skip button is hidden at first and shown after 1.5 s of looper time.
        assertEquals(View.GONE, skip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertStarted(act, Main_Menu_Act.class);
        assertTrue(act.isFinishing());
    }

    @Test
    public void menuOpensVideosMoreAppsAndExitPrompt() {
        addApps(3);
        // Home_Act needs a filled video list to build its grid.
        for (int i = 0; i < 200; i++) {
            Video v = new Video();
            v.setVideoUrl("http://127.0.0.1:1/v" + i);
            v.setThumbnailUrl("http://127.0.0.1:1/t" + i);
            Constants.videolist.add(v);
        }
        Main_Menu_Act menu = Robolectric.buildActivity(Main_Menu_Act.class).setup().get();
        menu.findViewById(R.id.start).performClick();
        // Building Home from the captured intent confirms the start button leads there.
        Robolectric.buildActivity(Home_Act.class, assertStarted(menu, Home_Act.class)).setup();
        menu.findViewById(R.id.more).performClick();
        Activity more = Robolectric.buildActivity(MoreActivity.class, assertStarted(menu, MoreActivity.class)).setup().get();
        // More apps lists every entry of crossPlatformData, three here.
        assertEquals(3, ((RecyclerView) more.findViewById(R.id.rvSkip)).getAdapter().getItemCount());
        // Back on the menu opens the exit prompt instead of closing the app.
        menu.onBackPressed();
        assertStarted(menu, ActivityThankYou.class);
    }

    @Test
    public void exitPromptAsksThenThanksAndClosesTheApp() {
        addApps(1);
        ActivityThankYou ask = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        View d1 = ask.findViewById(R.id.d1);
        assertEquals(View.GONE, d1.getVisibility());
        // The first back press only reveals d1, and the activity stays open.
        ask.onBackPressed();
        assertEquals(View.VISIBLE, d1.getVisibility());
        assertFalse(ask.isFinishing());
        // No closes the prompt screen.
        ask.findViewById(R.id.btn_no).performClick();
        assertTrue(ask.isFinishing());
        ask = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        // Yes finishes the prompt and starts the thanks screen, which closes itself once two
        // seconds of looper time pass.
        ask.findViewById(R.id.btn_yes).performClick();
        assertTrue(ask.isFinishing());
        Activity thanks = Robolectric.buildActivity(ActivityThanks.class, assertStarted(ask, ActivityThanks.class)).setup().get();
        assertFalse(thanks.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }

    /**
     * Builds the splash, then polls up to 100 times with a 50 ms real sleep, stopping only when
     * done holds and the video list is non-empty, since the two requests finish independently. It
     * returns the activity even when time runs out, and the caller's assertions then fail.
     */
    private Activity launch(BooleanSupplier done) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(Splash_Act.class).setup().get();
        for (int i = 0; i < 100 && !(done.getAsBoolean() && !Constants.videolist.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    /**
     * Pops the next intent started from the given activity, checks its target class and returns
     * it, so a test can build that screen.
     */
    private static Intent assertStarted(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Joins JSON app objects with commas; name n gets package "p" + n, so apps("h1", "h2") yields
     * two objects with packages ph1 and ph2.
     */
    private static String apps(String... names) {
        StringBuilder b = new StringBuilder();
        for (String n : names) b.append(b.length() > 0 ? "," : "").append("{\"AppName\":\"").append(n).append("\",\"PackageName\":\"p").append(n).append("\"}");
        return b.toString();
    }

    private static String names(java.util.List<CrossPlatformDatum> list) {
        ArrayList<String> out = new ArrayList<>();
        for (CrossPlatformDatum d : list) out.add(d.getAppName());
        return out.toString();
    }

    /**
     * Appends n entries, app0 to app(n-1), with packages p0 to p(n-1).
     */
    private static void addApps(int n) {
        for (int i = 0; i < n; i++) {
            CrossPlatformDatum d = new CrossPlatformDatum();
            d.setAppName("app" + i);
            d.setPackageName("p" + i);
            Const.crossPlatformData.add(d);
        }
    }
}
