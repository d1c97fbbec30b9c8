/*
 * Splash screen that, on each launch, clears the shared promotion, video and video ad lists and
 * then starts two Retrofit requests that run independently. The config request fills
 * Const.crossPlatformData and Const.sdkAdData with promoted apps, copies CF and CURL into Const,
 * stores the ads flag and AM and FB ad unit ids through AppPrefrence, fills
 * AllAdsKeyPlace.videoAds and starts interstitial loading. The video request appends its list to
 * Constants.videolist and schedules a move to ActivitySkip 4000 ms later. Nothing joins the two
 * requests, so a slow config response may still be in flight when the splash closes.
 */
package com.lorsalix.onefullscreen.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.onefullscreen.AdsCode.AllAdsKeyPlace;
import com.lorsalix.onefullscreen.Const;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.SDK.ActivitySkip;
import com.lorsalix.onefullscreen.Tiktok.APIClient_Video;
import com.lorsalix.onefullscreen.Tiktok.APIInterface_Video;
import com.lorsalix.onefullscreen.Tiktok.MainAd_Video;
import com.lorsalix.onefullscreen.Tiktok.Video;
import com.lorsalix.onefullscreen.Util.Constants;
import com.lorsalix.onefullscreen.sdkData.APIClient;
import com.lorsalix.onefullscreen.sdkData.APIInterface;
import com.lorsalix.onefullscreen.sdkData.AccountwiseApp;
import com.lorsalix.onefullscreen.sdkData.AllHotlink;
import com.lorsalix.onefullscreen.sdkData.AppPrefrence;
import com.lorsalix.onefullscreen.sdkData.CrossPlatformDatum;
import com.lorsalix.onefullscreen.sdkData.JsonData;
import com.lorsalix.onefullscreen.sdkData.SdkMainModel;
import com.lorsalix.onefullscreen.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash_Act extends AppCompatActivity {
    AppPrefrence appPrefrence;
    /**
     * Raw lists from the config response; each is read once in onResponse and its entries are
     * copied into new CrossPlatformDatum objects rather than stored directly.
     */
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    List<CrossPlatformDatum> crossPlatformDatumList;
    /**
     * Replaced by the response's list, which may be null; the initial empty list is only what
     * stays if the config request never answers.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();

    Call<MainAd_Video> mainCall;
    /**
     * Overwritten by the video response's list, or set to null when that response has no body.
     */
    List<Video> videolist = new ArrayList<>();

    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        // Resets the shared video, promotion and video ad lists on every launch so entries from an
        // earlier splash are not appended twice by the requests below.
        Constants.videolist = new ArrayList<>();
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
        pos = 0;
        // Built on this activity's context; the config callback writes every ad setting through
        // it.
        appPrefrence = new AppPrefrence(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Retrofit delivers this callback on the Android main thread, so the static lists are
        // written on the same thread as the UI.
        apiInterface.doGetListResources().enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // Any exception here, including a null body or a null jsonData, is caught below
                // and skips every later step of this method.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();

                    //AllHotlinkFiltering
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum dataSdkExitModel = new CrossPlatformDatum();
                            dataSdkExitModel.setAppName(hotlinkArrayList.get(i).getAppName());
                            dataSdkExitModel.setLogo(hotlinkArrayList.get(i).getLogo());
                            dataSdkExitModel.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            dataSdkExitModel.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            dataSdkExitModel.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Const.sdkAdData.add(dataSdkExitModel);
                            }
                            Const.crossPlatformData.add(dataSdkExitModel);
                        }
                    }

                    //CrossPlatformData
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum dataSdkExitModel = new CrossPlatformDatum();
                            dataSdkExitModel.setAppName(crossPlatformDatumList.get(i).getAppName());
                            dataSdkExitModel.setLogo(crossPlatformDatumList.get(i).getLogo());
                            dataSdkExitModel.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            dataSdkExitModel.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            dataSdkExitModel.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(dataSdkExitModel);
                        }
                    }

                    //AccountWiseApp
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum dataSdkExitModel = new CrossPlatformDatum();
                            dataSdkExitModel.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            dataSdkExitModel.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            dataSdkExitModel.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            dataSdkExitModel.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            dataSdkExitModel.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(dataSdkExitModel);
                        }
                    }

                    // With no hotlinks sdkAdData is still empty here, so it falls back to every
                    // promoted app; for example 0 hotlinks, 3 cross-platform and 2 account-wise
                    // apps give sdkAdData all 5, in that order.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }

                    // A null jsonData throws on the next line, leaving the ads flag, unit ids,
                    // video ads and interstitial loading all unset for this launch.
                    JsonData jsonData = response.body().getJsonData();
                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();

                    // This flag comes from the response body itself, not from jsonData.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    //ads priority
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    //AM
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    // fb
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // A null list adds nothing; each entry is copied field by field into a new
                    // VideoAd appended to AllAdsKeyPlace.videoAds.
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            VideoAd videoAdr = new VideoAd();
                            videoAdr.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAdr.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAdr.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAdr.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAdr.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAdr.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAdr.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAdr.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAdr.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAdr.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAdr);
                        }
                    }

                    // Reached only when every step above succeeded, so both interstitial loads
                    // start after the ad settings have been stored.
                    AllAdsKeyPlace.LoadInterstitialAds(Splash_Act.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(Splash_Act.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // Failure only logs: the Const lists and AllAdsKeyPlace.videoAds stay empty from
                // the reset, and no AppPrefrence setter runs.
                Log.e("SDKError", t.getMessage());
            }
        });

        APIInterface_Video apiInterface_video = APIClient_Video.getClient().create(APIInterface_Video.class);
        mainCall = apiInterface_video.doGetListResources();
        // Only this request moves the user on, whether it succeeds, fails or has no body.
        mainCall.enqueue(new Callback<MainAd_Video>() {
            @Override
            public void onResponse(Call<MainAd_Video> call, Response<MainAd_Video> response) {
                try {
                    // A missing body makes videolist null so nothing is appended, but the delayed
                    // move below still runs.
                    videolist = response.body() != null ? response.body().getVideolist() : null;

                    if (videolist != null) {
                        // Appends to the list reset in onCreate, so it holds just this response's
                        // videos.
                        Constants.videolist.addAll(videolist);
                        Log.e("TAG", "onResponse: " + response);
                    }

                    // Waits 4000 ms after the video response, giving the config request and ads
                    // time to load, then replaces the splash so back does not return to it; a splash
                    // that back has already closed moves on no further.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            Intent intent = new Intent(Splash_Act.this, ActivitySkip.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MainAd_Video> call, Throwable t) {
                Log.e("J", t.getMessage());
                // Uses the same 4000 ms delay and finishing check as the success path, so the user
                // reaches ActivitySkip either way, here with Constants.videolist left empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        startActivity(new Intent(Splash_Act.this, ActivitySkip.class));
                        finish();
                    }
                }, 4000);
            }
        });
    }
}
