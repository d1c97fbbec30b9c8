/*
 * Retrofit GET call to a fixed relative path, with the response body converted into one
 * MainAd_Video object.
 */
package com.lorsalix.onefullscreen.Tiktok;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface_Video {

    @GET("Video_App/tiktok_getallvideos.php")
    Call<MainAd_Video> doGetListResources();
}
