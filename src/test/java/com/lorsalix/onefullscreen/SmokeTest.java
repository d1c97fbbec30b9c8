package com.lorsalix.onefullscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.lorsalix.onefullscreen.Activity.Main_Menu_Act;
import com.lorsalix.onefullscreen.Activity.Home_Act;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        for (int i = 0; i < 200; i++) { Video v = new Video(); v.setVideoUrl("http://127.0.0.1:1/v" + i + ".mp4"); Constants.videolist.add(v); }
        Robolectric.buildActivity(Main_Menu_Act.class).setup();
        Robolectric.buildActivity(Home_Act.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
