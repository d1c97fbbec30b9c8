/*
 * Shows one category of videos in a two-column grid. The "jj" extra drives both the title bar
 * colour and which adapter is built over Constants.videolist. The "title" extra fills the title,
 * and the back button acts like system back.
 */
package com.lorsalix.onefullscreen.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Adapter.First_Videolist_Adapter;
import com.lorsalix.onefullscreen.Adapter.Fourth_Videolist_Adapter;
import com.lorsalix.onefullscreen.Adapter.Secound_Videolist_Adapter;
import com.lorsalix.onefullscreen.Adapter.Third_Videolist_Adapter;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

/**
 * One category's videos: the "jj" colour tints the title bar and picks the block of 50 videos.
 */
public class Videolist_Act extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        // May be null or an unknown word; both fall through to pink and the first adapter.
        String jj = getIntent().getStringExtra("jj");
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        // colour returns a resource id, which ContextCompat turns into the actual colour value.
        findViewById(R.id.title_bar).setBackgroundColor(ContextCompat.getColor(this, colour(jj)));

        RecyclerView videoRecycle = findViewById(R.id.video_recycle);
        videoRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        videoRecycle.setAdapter(adapter(jj));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Pink shows videos 0-49, blue 50-99, green 100-149 and yellow 150-199.
     */
    RecyclerView.Adapter<?> adapter(String jj) {
        // Comparing with the constant first keeps a null jj from throwing; every adapter is given
        // the same full list.
        if ("blue".equals(jj)) {
            return new Secound_Videolist_Adapter(this, Constants.videolist);
        } else if ("green".equals(jj)) {
            return new Third_Videolist_Adapter(this, Constants.videolist);
        } else if ("yellow".equals(jj)) {
            return new Fourth_Videolist_Adapter(this, Constants.videolist);
        }
        return new First_Videolist_Adapter(this, Constants.videolist);
    }

    /**
     * Independent of the adapter choice but keyed on the same words, so a new category needs a
     * branch in both methods.
     */
    static int colour(String jj) {
        if ("blue".equals(jj)) {
            return R.color.blue;
        } else if ("green".equals(jj)) {
            return R.color.green;
        } else if ("yellow".equals(jj)) {
            return R.color.yellow;
        }
        return R.color.pink;
    }
}
