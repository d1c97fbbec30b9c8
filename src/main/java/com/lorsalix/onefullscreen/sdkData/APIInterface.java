/*
 * Retrofit service with one fixed-URL GET; the returned Call sends nothing until it is executed or
 * enqueued.
 */
package com.lorsalix.onefullscreen.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.lorsalix.onefullscreen&&DAId=21")
    Call<SdkMainModel> doGetListResources();
}
