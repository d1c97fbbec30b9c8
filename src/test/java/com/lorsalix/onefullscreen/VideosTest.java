/*
 * Covers the video screens against a MockWebServer that serves a 200-entry list of video and
 * thumbnail URLs rebuilt in setUp. Tests open activities directly, read view holders by adapter
 * position, click them and check the started intent popped from the application. Animated parts,
 * such as pull-to-refresh, drawer and pager scroll, run with real drawing and a paused
 * Choreographer, then advance in 50 ms looper steps through frames and settle. Background work,
 * like downloads and caching, is awaited with waitFor, which mixes real sleeps with looper idles.
 */
package com.lorsalix.onefullscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorsalix.onefullscreen.Activity.*;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import com.lorsalix.onefullscreen.sdkData.AppPrefrence;
import adnetwork.AdNetwork;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowView;

/** The videos: home grid and chips, categories, a category's list, the full-screen player and the video cache. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Counts requests for the cached path, to prove the cache downloads only once.
     */
    private final AtomicInteger cacheHits = new AtomicInteger();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().equals("/cached.mp4")) {
                    cacheHits.incrementAndGet();
                    // The delay keeps the download in flight while the test asks for the proxy URL
                    // a second time.
                    return new MockResponse().setBody("whole video").setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                // Paths under /v echo themselves, so /v5.mp4 returns "video/v5.mp4"; all else,
                // thumbnails and /missing.mp4 included, gets 404.
                return r.getPath().startsWith("/v") ? new MockResponse().setBody("video" + r.getPath()) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Constants.videolist = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            Video v = new Video();
            v.setVideoId("" + i);
            v.setVideoUrl(url("/v" + i + ".mp4"));
            v.setThumbnailUrl(url("/t" + i + ".jpg"));
            Constants.videolist.add(v);
        }
        Constants.Likevideolist.clear();
        AdNetwork.requests.clear();
        AdNetwork.setFill(false);
        // Downloads write to external storage and need this permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Only native graphics mode can have real draw traversals on, so only then is the setting
        // reset for the next test.
        if (ShadowView.useRealGraphics()) ShadowView.setUseRealDrawTraversals(false);
        server.shutdown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsShuffledGridRefreshesAfterASecondAndOpensTheTappedVideo() {
        ArrayList<Video> before = new ArrayList<>(Constants.videolist);
        Home_Act home = home();
        RecyclerView grid = home.findViewById(R.id.video_recycle);
        // Two columns, showing 50 of the 200 videos.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(50, grid.getAdapter().getItemCount());
        // The screen shuffles the shared list in place; comparing it to the copy shows the order
        // changed.
        assertNotEquals(before, Constants.videolist);
        item(grid, 3, R.id.rl_play).performClick();
        // The position extra is the tapped adapter position, 3.
        assertEquals(3, next(Video_Player_Act.class).getIntExtra("position", -1));

        ArrayList<Video> shown = new ArrayList<>(Constants.videolist);
        RecyclerView.Adapter<?> old = grid.getAdapter();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRecyclerView);
        pull(swipe);
        frames(1000);
        // One second after the pull the refresh is still running and the list is untouched, so the
        // reshuffle comes only after that second.
        assertTrue(swipe.isRefreshing());
        assertEquals(shown, Constants.videolist);
        settle();
        assertFalse(swipe.isRefreshing());
        // The finished refresh installs a new adapter and reshuffles the list again.
        assertNotSame(old, grid.getAdapter());
        assertNotEquals(shown, Constants.videolist);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeChipsMoreAndDrawerEntries() {
        Home_Act home = home();
        RecyclerView chips = home.findViewById(R.id.recycle);
        String[] colours = {"pink", "blue", "green", "yellow"};
        // Chips 4 to 7 cover one colour cycle: chip i carries colours[i % 4], so chip 4 is pink
        // and chip 7 is yellow.
        for (int i = 4; i < 8; i++) {
            // Scrolling first gives the chip a view holder; item would fail without it.
            chips.scrollToPosition(i);
            settle();
            TextView chip = (TextView) item(chips, i, R.id.hashtagTextView);
            chip.performClick();
            Intent list = next(Videolist_Act.class);
            assertEquals(chip.getText().toString(), list.getStringExtra("title"));
            assertEquals(colours[i % 4], list.getStringExtra("jj"));
        }
        home.findViewById(R.id.More_txt).performClick();
        next(Video_Category_Act.class);

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View left = home.findViewById(R.id.left_drawer);
        // back1 toggles the drawer: the first click opens it and the second closes it.
        home.findViewById(R.id.back1).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(left));
        home.findViewById(R.id.back1).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(left));

        openThenClick(home, R.id.share_ll);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text holds the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.lorsalix.onefullscreen"));
        assertFalse(drawer.isDrawerOpen(left));

        openThenClick(home, R.id.ll_rate);
        assertEquals("market://details?id=com.lorsalix.onefullscreen", shadowOf(app).getNextStartedActivity().getDataString());
        // With no market app to resolve, the rate entry must still close the drawer.
        shadowOf(app).checkActivities(true);
        openThenClick(home, R.id.ll_rate);
        assertFalse(drawer.isDrawerOpen(left));

        openThenClick(home, R.id.home_ll);
        assertFalse(drawer.isDrawerOpen(left));
    }

    @Test
    public void categoryScreenShowsAllCategoriesAndOpensTheTappedOne() {
        Video_Category_Act act = Robolectric.buildActivity(Video_Category_Act.class).setup().get();
        idle();
        RecyclerView grid = act.findViewById(R.id.rvGuide);
        // All 24 categories are listed, and each row loads an image.
        assertEquals(24, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) item(grid, 2, R.id.img)).getDrawable());
        item(grid, 2, R.id.cvMain).performClick();
        Intent list = next(Videolist_Act.class);
        // Row 2 is Love, with colour green.
        assertEquals("Love", list.getStringExtra("title"));
        assertEquals("green", list.getStringExtra("jj"));
        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void videolistColourPicksTintAndBlockOfFifty() {
        String[] colours = {"pink", "blue", "green", "yellow"};
        int[] tints = {R.color.pink, R.color.blue, R.color.green, R.color.yellow};
        Videolist_Act act = null;
        for (int i = 0; i < 4; i++) {
            Intent in = new Intent(app, Videolist_Act.class).putExtra("title", "T" + i).putExtra("jj", colours[i]);
            act = Robolectric.buildActivity(Videolist_Act.class, in).setup().get();
            idle();
            // The title bar takes the tint named by the colour extra.
            assertEquals(app.getColor(tints[i]), ((ColorDrawable) act.findViewById(R.id.title_bar).getBackground()).getColor());
            assertEquals("T" + i, ((TextView) act.findViewById(R.id.title)).getText().toString());
            RecyclerView grid = act.findViewById(R.id.video_recycle);
            assertEquals(50, grid.getAdapter().getItemCount());
            item(grid, 0, R.id.rl_play).performClick();
            // Colour i picks block i of fifty: pink starts at 0, blue at 50, green at 100 and
            // yellow at 150, so the first row gives i * 50.
            assertEquals(i * 50, next(Video_Player_Act.class).getIntExtra("position", -1));
        }
        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void shortListsShowOnlyTheVideosThatExist() {
        // With 130 videos left, the blocks hold 50, 50, 30 and 0.
        Constants.videolist.subList(130, 200).clear();
        String[] colours = {"pink", "blue", "green", "yellow"};
        int[] counts = {50, 50, 30, 0};
        for (int i = 0; i < 4; i++) {
            Intent in = new Intent(app, Videolist_Act.class).putExtra("title", "T").putExtra("jj", colours[i]);
            RecyclerView grid = Robolectric.buildActivity(Videolist_Act.class, in).setup().get().findViewById(R.id.video_recycle);
            assertEquals(counts[i], grid.getAdapter().getItemCount());
        }
        // With 30 left, home shows all 30 instead of 50.
        Constants.videolist.subList(30, 130).clear();
        RecyclerView grid = Robolectric.buildActivity(Home_Act.class).setup().get().findViewById(R.id.video_recycle);
        assertEquals(30, grid.getAdapter().getItemCount());
    }

    @Test
    public void playerPlaysOpenedPageAndASwipeReleasesItPlaysNextAndShowsAd() {
        new AppPrefrence(app).setAds_On_Off("1");
        AdNetwork.setFill(true);
        // With fill on, opening at 7 only loads the interstitial, so no dialog shows yet.
        Video_Player_Act act = player(7);
        RecyclerView pager = act.findViewById(R.id.video_pager);
        ShadowVideoView first = shadowOf((VideoView) item(pager, 7, R.id.video_view));
        assertEquals(url("/v7.mp4"), first.getVideoURIString());
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());
        assertNull(ShadowDialog.getLatestDialog());

        // Fill is turned off, so the dialog after the swipe can only come from the ad loaded on
        // open.
        AdNetwork.setFill(false);
        // Scrolling one page height moves to item 8; two seconds of looper time let the pager
        // settle.
        pager.smoothScrollBy(0, pager.getHeight());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowVideoView.STOP, first.getCurrentVideoState());
        ShadowVideoView second = shadowOf((VideoView) item(pager, 8, R.id.video_view));
        assertEquals(url("/v8.mp4"), second.getVideoURIString());
        assertEquals(ShadowVideoView.START, second.getCurrentVideoState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void likeTogglesSavedFavouriteAndShareSendsTheUrl() {
        Video_Player_Act act = player(2);
        RecyclerView pager = act.findViewById(R.id.video_pager);
        TextView like = (TextView) item(pager, 2, R.id.like);
        assertEquals("Like", like.getText().toString());
        like.performClick();
        assertEquals("Liked", like.getText().toString());
        assertEquals(url("/v2.mp4"), Constants.Likevideolist.get(0).getVideoUrl());
        // The liked list is stored as JSON under MyObject in default preferences, and after
        // unliking it is an empty array.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("MyObject", "").contains("/v2.mp4"));
        like.performClick();
        assertEquals("Like", like.getText().toString());
        assertTrue(Constants.Likevideolist.isEmpty());
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(app).getString("MyObject", ""));

        item(pager, 2, R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing sends the video URL as plain text through a chooser.
        assertEquals(url("/v2.mp4"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadSavesWithProgressAndAFailedOneStillClosesTheDialog() throws Exception {
        Video_Player_Act act = player(5);
        View download = item(act.findViewById(R.id.video_pager), 5, R.id.download);
        download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The download runs off the main thread, and its closing toast marks the end.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(Environment.getExternalStorageDirectory() + Constants.SAVE_FOLDER_NAME, "v5.mp4");
        assertEquals("Saved to: " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The content is the server's echo of the path.
        assertEquals("video/v5.mp4", new String(Files.readAllBytes(saved.toPath())));
        // The progress label held by the Constants singleton reads 100% once done.
        assertEquals("100%", Constants.getInstance().text.getText().toString());
        assertFalse(dialog.isShowing());

        // Reset so waitFor waits for the new toast and not the old one.
        ShadowToast.reset();
        // A 404 URL makes the second download fail, and the dialog must still close.
        Constants.videolist.get(5).setVideoUrl(url("/missing.mp4"));
        download.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cacheMissDownloadsOnceThenHandsBackTheWholeFile() throws Exception {
        String url = url("/cached.mp4");
        // On a miss the proxy returns the original URL and starts caching; asking twice while the
        // slow body is in flight must not start a second fetch.
        assertEquals(url, AppController.getProxy(app).getProxyUrl(url));
        assertEquals(url, AppController.getProxy(app).getProxyUrl(url));
        waitFor(() -> AppController.getProxy(app).getProxyUrl(url).startsWith("file://"));
        File file = new File(android.net.Uri.parse(AppController.getProxy(app).getProxyUrl(url)).getPath());
        assertEquals(new File(app.getExternalCacheDir(), "video-cache"), file.getParentFile());
        assertEquals("whole video", new String(Files.readAllBytes(file.toPath())));
        // One server hit despite the repeated calls.
        assertEquals(1, cacheHits.get());
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void settle() {
        // 1500 ms of frames is what these tests allow for drawer, scroll and refresh animations to
        // end.
        frames(1500);
    }

    private static void frames(int ms) {
        // Moves the looper in 50 ms steps, so each paused frame and delayed post runs in turn
        // rather than all at the end.
        for (int t = 0; t < ms; t += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Real drawing runs the spinner's and the drawer's animations; frames then follow the test's clock. */
    private static Home_Act home() {
        ShadowView.setUseRealDrawTraversals(true);
        Home_Act home = Robolectric.buildActivity(Home_Act.class).setup().get();
        idle();
        // Paused only after the first idle, so the first layout and draw have already run.
        ShadowChoreographer.setPaused(true);
        return home;
    }

    /**
     * Polls up to 100 times with a 50 ms real sleep, idling the looper each round so background
     * results reach the UI, then asserts; it gives up after about five seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent next(Class<? extends Activity> target) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View item(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // caller must scroll it into view first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Video_Player_Act player(int position) {
        Intent in = new Intent(app, Video_Player_Act.class).putExtra("position", position);
        Video_Player_Act act = Robolectric.buildActivity(Video_Player_Act.class, in).setup().get();
        idle();
        return act;
    }

    /**
     * Opens the drawer and lets it settle before clicking, so each entry is tested from an open
     * drawer and then left time to close it.
     */
    private static void openThenClick(Activity home, int id) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(home.findViewById(R.id.left_drawer));
        settle();
        home.findViewById(id).performClick();
        settle();
    }

    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Each step is action, y, and time offset; the finger stays at x 100 and drags from y 10
        // to 500 over 450 ms, a pull the home test asserts is long enough to start a refresh.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 10, 0}, {MotionEvent.ACTION_MOVE, 100, 50}, {MotionEvent.ACTION_MOVE, 300, 100},
                {MotionEvent.ACTION_MOVE, 500, 150}, {MotionEvent.ACTION_MOVE, 500, 400}, {MotionEvent.ACTION_UP, 500, 450}};
        for (int[] s : steps) {
            // All events share one down time t, so they form a single gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + s[2], s[0], 100, s[1], 0));
        }
    }
}
