/*
 * Checks the status browser against a real folder in Robolectric's external storage. setUp
 * rebuilds the statuses folder with two images, two videos and a .nomedia file, each file holding
 * its own name, and deletes the save folder. Tests open the tabbed screen, find each fragment's
 * grid through the fragment manager, tap thumbnails and read the extras of the started intent. The
 * image viewer and the video player are opened straight from intents shaped the same way. Saving
 * is checked by reading the copy back and the toast; sharing is checked by querying the granted
 * stream URI.
 */
package com.lorsalix.onefullscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import adnetwork.AdNetwork;
import com.lorsalix.onefullscreen.Activity.*;
import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.Fragment.Image_Download_Fragment;
import com.lorsalix.onefullscreen.Fragment.Video_Download_Fragment;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.io.FileUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The status saver: drawer entries, Image/Video tabs, the image viewer's speed dial and the video player. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    private final String ext = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * FOLDER_NAME goes after the storage root, followed by Media/.Statuses; the screens list files
     * from here.
     */
    private final File dir = new File(ext + Constants.FOLDER_NAME + "Media/.Statuses");
    /**
     * The save actions must create this folder; setUp deletes it so each save proves it is made
     * anew.
     */
    private final File saved = new File(ext + "/Status Saver/");

    @Before
    public void setUp() throws Exception {
        // Home_Act, opened in the drawer test, needs a video list.
        Constants.videolist = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            Video v = new Video();
            v.setVideoUrl("http://127.0.0.1:1/v" + i);
            Constants.videolist.add(v);
        }
        AllAdsKeyPlace.videoAds.clear();
        AdNetwork.requests.clear();
        AdNetwork.setFill(false);
        FileUtils.deleteDirectory(saved);
        FileUtils.deleteDirectory(dir);
        dir.mkdirs();
        // Each file holds its own name as bytes, so a.jpg is 5 bytes, the size assertReadable
        // expects, and a copy can be checked by its content.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "d.mp4", ".nomedia"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
    }

    @Test
    public void drawerEntriesOpenStatusScreenWithImageAndVideoTabs() {
        Home_Act home = Robolectric.buildActivity(Home_Act.class).setup().get();
        // Both drawer entries lead to the same status screen; the intents are taken from the
        // application's queue.
        for (int id : new int[]{R.id.ll_download, R.id.status_saver}) {
            home.findViewById(id).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Story_Download_Act.class.getName(), next.getComponent().getClassName());
        }
        TabLayout tabs = openTabs().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Image", tabs.getTabAt(0).getText().toString());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void imageTapOpensViewerWithPathNameAndUri() {
        Story_Download_Act act = openTabs();
        // The first image row is a.jpg, and its intent carries path, name and file URI.
        Intent next = tap(act, grid(act, Image_Download_Fragment.class), 0);
        File a = new File(dir, "a.jpg");
        assertEquals(Story_Image_Act.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), next.getStringExtra("imagePath"));
        assertEquals("a.jpg", next.getStringExtra("name"));
        assertEquals(Uri.fromFile(a).toString(), next.getStringExtra("uri"));
    }

    @Test
    public void videoTapOpensPlayerWithPath() {
        Story_Download_Act act = openTabs();
        Intent next = tap(act, grid(act, Video_Download_Fragment.class), 0);
        assertEquals(Story_Video_Act.class.getName(), next.getComponent().getClassName());
        // c.mp4 is the first video row; the images do not appear in this grid.
        assertEquals(new File(dir, "c.mp4").getAbsolutePath(), next.getStringExtra("dataKey"));
    }

    @Test
    public void tabsTakeOnlyTheirOwnFilesIncludingTheLast() {
        Story_Download_Act act = openTabs();
        // The image tab takes only jpg and png, the video tab only mp4, and .nomedia goes to
        // neither; the last file of each kind is still included.
        assertEquals(Arrays.asList(path("a.jpg"), path("b.png")), tapAll(act, grid(act, Image_Download_Fragment.class), "imagePath"));
        assertEquals(Arrays.asList(path("c.mp4"), path("d.mp4")), tapAll(act, grid(act, Video_Download_Fragment.class), "dataKey"));
    }

    @Test
    public void missingOrEmptyFolderGivesEmptyGrids() throws Exception {
        // Zero items in both grids, first with the folder gone and then with it present but empty.
        FileUtils.deleteDirectory(dir);
        assertEmptyGrids(openTabs());
        dir.mkdirs();
        assertEmptyGrids(openTabs());
    }

    @Test
    public void imageSaveCopiesIntoNewStatusSaverFolderAndReportsAFailedCopy() throws Exception {
        Story_Image_Act act = openImage();
        dial(act, "Save");
        assertEquals("a.jpg", FileUtils.readFileToString(new File(saved, "a.jpg"), "UTF-8"));
        assertEquals("Saved to: " + ext + "/Status Saver/a.jpg", ShadowToast.getTextOfLatestToast());
        // With the source deleted, the next copy fails and must end in a toast rather than a
        // crash.
        new File(dir, "a.jpg").delete();
        dial(act, "Save");
        assertEquals("Unable to save this file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageSendToWhatsAppAndShareStartChoosersWithAReadableFile() {
        Story_Image_Act act = openImage();
        dial(act, "Send to WhatsApp");
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent is pinned to the package com.whatsapp, while the share intent has no
        // package.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertReadable(send);
        dial(act, "Share");
        chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());
        assertReadable(send);
        // From here nothing resolves, so the pinned send cannot start and a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dial(act, "Send to WhatsApp");
        assertEquals("No application found to open this file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPlaysPathAndSavesIntoNewStatusSaverFolder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Story_Video_Act.class).putExtra("dataKey", path("c.mp4"));
        Story_Video_Act act = Robolectric.buildActivity(Story_Video_Act.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) act.findViewById(R.id.video_view));
        assertEquals(path("c.mp4"), video.getVideoPath());
        // Playback has started on create, with no click needed.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        act.findViewById(R.id.save).performClick();
        assertEquals("c.mp4", FileUtils.readFileToString(new File(saved, "c.mp4"), "UTF-8"));
        assertEquals("Saved to: " + ext + "/Status Saver/c.mp4", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The send intent must grant read access, and its stream URI must answer a query with name
     * a.jpg and size 5.
     */
    private void assertReadable(Intent send) {
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a.jpg", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    private String path(String name) {
        return new File(dir, name).getAbsolutePath();
    }

    private Story_Download_Act openTabs() {
        Story_Download_Act act = Robolectric.buildActivity(Story_Download_Act.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * Finds the fragment of the given type and its recycler. A recycler with no size has no
     * children under Robolectric, so an empty one is measured and laid out at 960x1400 to make
     * rows clickable. Throws if no such fragment exists.
     */
    private RecyclerView grid(Story_Download_Act act, Class<?> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.status_recycle);
                if (rv.getChildCount() == 0) {
                    rv.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
                    rv.layout(0, 0, 960, 1400);
                }
                return rv;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private Intent tap(Activity act, RecyclerView rv, int i) {
        rv.getChildAt(i).findViewById(R.id.mainImageView).performClick();
        return shadowOf(act).getNextStartedActivity();
    }

    /**
     * Taps every laid-out child in order and collects one extra from each started intent; the few
     * small files all fit on screen.
     */
    private List<String> tapAll(Activity act, RecyclerView rv, String key) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            paths.add(tap(act, rv, i).getStringExtra(key));
        }
        return paths;
    }

    private void assertEmptyGrids(Story_Download_Act act) {
        assertEquals(0, grid(act, Image_Download_Fragment.class).getAdapter().getItemCount());
        assertEquals(0, grid(act, Video_Download_Fragment.class).getAdapter().getItemCount());
    }

    private Story_Image_Act openImage() {
        File a = new File(dir, "a.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Story_Image_Act.class)
                .putExtra("imagePath", a.getAbsolutePath()).putExtra("name", "a.jpg").putExtra("uri", Uri.fromFile(a).toString());
        return Robolectric.buildActivity(Story_Image_Act.class, intent).setup().get();
    }

    /**
     * The speed dial holds its item list at index 0 and its main button at index 1; clicking the
     * button opens it, then the item whose text equals title is clicked. Exactly three items are
     * expected.
     */
    private void dial(Activity act, String title) {
        ViewGroup fab = act.findViewById(R.id.download_story_btn);
        fab.getChildAt(1).performClick();
        ViewGroup items = (ViewGroup) fab.getChildAt(0);
        assertEquals(3, items.getChildCount());
        for (int i = 0; i < items.getChildCount(); i++) {
            if (title.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + title);
    }
}
