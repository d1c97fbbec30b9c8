package com.lorsalix.onefullscreen.SDK;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.onefullscreen.R;

/**
 * Thank-you screen shown on exit; it closes the whole app after a short delay.
 */
public class ActivityThanks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        // A Handler made on the main thread runs the task there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This closes this screen and every screen below it in the task, 1.5 s after the
                // screen opens.
                finishAffinity();
            }
        }, 1500);
    }
}
