/*
 * Holds one video ad from the record as Gson fills it. A getter and a setter for each of its ten
 * keys let code also build or change one by hand.
 */
package com.lorsalix.onefullscreen.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one video ad of the record; every field is read as a String.
 */
public class VideoAd {

    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppLogo")
    @Expose
    private String appLogo;
    @SerializedName("AppDescription")
    @Expose
    private String appDescription;
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    /**
     * Number-like values such as the skip time, rating and download count stay text, so any reader
     * must parse them and cope with null or non-numeric strings.
     */
    @SerializedName("VideoSkipTime")
    @Expose
    private String videoSkipTime;
    @SerializedName("AppDownloadLink")
    @Expose
    private String appDownloadLink;
    @SerializedName("VideoRatio")
    @Expose
    private String videoRatio;
    @SerializedName("AppRating")
    @Expose
    private String appRating;
    @SerializedName("ReviewUser")
    @Expose
    private String reviewUser;
    @SerializedName("Downloads")
    @Expose
    private String downloads;

    /**
     * Getters return null for any key the record leaves out.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Setters overwrite a field with no checks, so a null or empty value is stored as given.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    /**
     * Holds the URL string exactly as received; nothing here checks or parses it.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

}
