/*
 * Opens a full-screen player on a local video file whose path arrives in the "dataKey" extra, and
 * starts it at once. Pressing save copies that same file, under its own name, into the app's save
 * folder on external storage and reports the result in a long toast.
 */
package com.lorsalix.onefullscreen.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Plays one status video full screen, from the path in the "dataKey" extra, and saves it.
 */
public class Story_Video_Act extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_video);

        // Final because the save listener reads it later; the same string is both played and
        // copied.
        final String path = getIntent().getStringExtra("dataKey");
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(path);
        videoView.start();

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved beside the images that Story_Image_Act saves.
                File source = new File(path);
                // Built by plain concatenation, so Constants.SAVE_FOLDER_NAME has to start with a
                // separator for the folder to sit under the storage root.
                String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + Constants.SAVE_FOLDER_NAME;
                try {
                    FileUtils.copyFileToDirectory(source, new File(directory));
                    Toast.makeText(Story_Video_Act.this, "Saved to: " + directory + source.getName(), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(Story_Video_Act.this, "Unable to save this video.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
