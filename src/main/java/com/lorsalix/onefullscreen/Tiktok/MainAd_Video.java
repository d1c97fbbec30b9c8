/*
 * Wraps the "videolist" array of the video response as a list of Video items.
 */
package com.lorsalix.onefullscreen.Tiktok;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the video list response.
 */
public class MainAd_Video {

    @SerializedName("videolist")
    @Expose
    private List<Video> videolist;

    /**
     * Null when the key is absent.
     */
    public List<Video> getVideolist() {
        return videolist;
    }
}
