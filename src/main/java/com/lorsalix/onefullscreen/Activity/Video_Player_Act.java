/*
 * Shows Constants.videolist as vertical full-screen pages and plays only the page in view.
 * Paging_Layout_Manager reports back through On_View_Pager_Listener: onInitComplete plays the
 * start page after the first layout, onPageSelected plays a settled page and may show an
 * interstitial, and onPageRelease stops a leaving page. Downloads run on a worker thread that
 * posts progress and the outcome back to the UI thread.
 */
package com.lorsalix.onefullscreen.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.AppController;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import com.lorsalix.onefullscreen.Viewpager.On_View_Pager_Listener;
import com.lorsalix.onefullscreen.Viewpager.Paging_Layout_Manager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Full-screen player over Constants.videolist, one video a page, opened at the "position" extra;
 * each page can be liked, downloaded and shared.
 */
public class Video_Player_Act extends AppCompatActivity implements On_View_Pager_Listener {

    /**
     * The paging list; its view holders are the only way to reach a page's VideoView.
     */
    RecyclerView pager;
    /**
     * Page currently playing. It is set from the "position" extra (0 when missing) and updated on
     * each selected page.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        AllAdsKeyPlace.LoadInterstitialAds(this);

        position = getIntent().getIntExtra("position", 0);
        pager = findViewById(R.id.video_pager);
        Paging_Layout_Manager layoutManager = new Paging_Layout_Manager(this);
        layoutManager.setOnViewPagerListener(this);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new PageAdapter());
        // Only scrolls. Nothing plays yet because the holder for this position does not exist
        // until layout, so playback waits for onInitComplete.
        pager.scrollToPosition(position);
    }

    @Override
    public void onInitComplete() {
        play(position);
    }

    /**
     * A page reached by a swipe also shows the waiting interstitial, and a new one is loaded.
     */
    @Override
    public void onPageSelected(int position, boolean isOpenAd) {
        // Stored so the field matches the page in view; the parameter shadows the field.
        this.position = position;
        play(position);
        if (isOpenAd) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            AllAdsKeyPlace.LoadInterstitialAds(this);
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // A page whose holder can no longer be found yields null and is skipped.
        VideoView videoView = videoView(position);
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /**
     * Plays through the video cache, which hands back a cached file once the video is whole.
     */
    void play(int position) {
        // Does nothing when the page has no laid-out holder, as before the first layout.
        VideoView videoView = videoView(position);
        if (videoView != null) {
            String videoUrl = Constants.videolist.get(position).getVideoUrl();
            videoView.setVideoURI(Uri.parse(AppController.getProxy(this).getProxyUrl(videoUrl)));
            videoView.start();
        }
    }

    private VideoView videoView(int position) {
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((PageHolder) holder).videoView;
    }

    /**
     * Saves the video under external storage + Constants.SAVE_FOLDER_NAME, showing the percentage
     * done; the dialog closes when the download ends, whether it worked or not.
     */
    void download(final Video video) {
        Constants.requestPermission(this);
        Constants.getInstance().showprogress(this);
        final File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + Constants.SAVE_FOLDER_NAME);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // Any status other than 200 becomes an IOException, so it ends in the same
                    // failure toast as a network or file error.
                    HttpURLConnection connection = (HttpURLConnection) new URL(video.getVideoUrl()).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    // A folder that cannot be made surfaces later as an IOException when the file
                    // is opened.
                    dir.mkdirs();
                    // The saved file takes the last path segment of the URL as its name; for
                    // example, a URL ending in /clips/a.mp4 gives a.mp4 in the save folder.
                    File file = new File(dir, Uri.parse(video.getVideoUrl()).getLastPathSegment());
                    // getContentLength gives -1 when the server sends no length; total is then not
                    // positive and no percentage is posted.
                    long total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // done is a long, so done * 100 cannot overflow for large files;
                                // for example, 1,500,000 of 6,000,000 bytes gives 150,000,000 /
                                // 6,000,000 = 25%.
                                progress((int) (done * 100 / total));
                            }
                        }
                    }
                    message = "Saved to: " + file.getAbsolutePath();
                } catch (IOException e) {
                    message = "Download failed";
                }
                final String text = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread because the dialog and the toast cannot be
                        // touched from the worker.
                        Constants.getInstance().hideprogress();
                        Toast.makeText(Video_Player_Act.this, text, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).start();
    }

    /**
     * Called from the worker thread after each chunk is read, so every update is posted to the UI
     * thread; the text shows whole percentages such as 25%.
     */
    private void progress(final int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Constants.getInstance().text.setText(percent + "%");
            }
        });
    }

    /**
     * Reads Constants.videolist directly, so page indexes are list indexes.
     */
    class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_player, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final PageHolder holder, int position) {
            final Video video = Constants.videolist.get(position);
            // The label is reset from the stored like state each time a page is bound, so a
            // recycled holder never keeps another video's label.
            holder.like.setText(Constants.getInstance().islike(video, Video_Player_Act.this) ? R.string.liked : R.string.like);
            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The boolean that addlikevideo returns picks the label, so the label follows
                    // whatever state it reports.
                    boolean liked = Constants.getInstance().addlikevideo(video, Video_Player_Act.this);
                    holder.like.setText(liked ? R.string.liked : R.string.like);
                }
            });
            holder.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(video);
                }
            });
            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Shares the remote URL as plain text, not the video file.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, video.getVideoUrl());
                    startActivity(Intent.createChooser(shareIntent, "Share Via"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return Constants.videolist.size();
        }
    }

    /**
     * Holds one page's player and its three action labels, looked up once per inflated page.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        VideoView videoView;
        TextView like, download, share;

        PageHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            like = itemView.findViewById(R.id.like);
            download = itemView.findViewById(R.id.download);
            share = itemView.findViewById(R.id.share);
        }
    }
}
