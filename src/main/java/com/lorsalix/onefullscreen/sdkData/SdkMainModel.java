package com.lorsalix.onefullscreen.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the ad and promotion record: three lists of promoted apps, the video ads, the ad
 * settings and the ads on/off flag.
 */
public class SdkMainModel {

    /**
     * A list missing from the record is null, not empty, so readers must check it before looping.
     */
    @SerializedName("CrossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("AllHotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("AccountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp;
    @SerializedName("VideoAds")
    @Expose
    private List<VideoAd> videoAds;
    /**
     * This is null when the record has no "JsonData" object.
     */
    @SerializedName("JsonData")
    @Expose
    private JsonData jsonData;
    /**
     * "1" turns the ads on; anything else, or no value, leaves them off.
     */
    @SerializedName("AdsShowFlag")
    @Expose
    private String adsShowFlag;

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }
}
