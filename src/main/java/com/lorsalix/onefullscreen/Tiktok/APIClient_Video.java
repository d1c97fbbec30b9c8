package com.lorsalix.onefullscreen.Tiktok;

import com.lorsalix.onefullscreen.sdkData.APIClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client for the video list.
 */
public class APIClient_Video {

    /**
     * The video backend's address; by default the same backend stand-in as the ad record.
     */
    public static String BASE_URL = APIClient.BASE_URL;

    public static Retrofit getClient() {
        // newBuilder keeps APIClient's Gson converter and main-thread callbacks. Only the base URL
        // changes, and it is read on each call.
        return APIClient.getClient().newBuilder().baseUrl(BASE_URL).build();
    }
}
