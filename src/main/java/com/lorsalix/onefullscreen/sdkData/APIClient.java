package com.lorsalix.onefullscreen.sdkData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the ad and promotion record.
 */
public class APIClient {

    /**
     * The backend's address; by default the backend stand-in (stubs/backend) on this machine.
     */
    public static String BASE_URL = "http://127.0.0.1:8099/";

    /**
     * A new client on each call, so a changed BASE_URL is used at once. Callbacks run on the main
     * thread, as screens touch their views from them.
     */
    public static Retrofit getClient() {
        final Handler main = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
