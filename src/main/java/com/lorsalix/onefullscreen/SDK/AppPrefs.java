/*
 * Wraps a private SharedPreferences file named by USER_PREFS with typed getters and setters for
 * several strings and one int. Every setter writes through one shared Editor and commits at once.
 * Every getter reads with a fixed default, so callers get "" (or 50 for the video size) until a
 * value is stored.
 */
package com.lorsalix.onefullscreen.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static final String USER_PREFS = "USER PREFS";
    /**
     * Both are opened in the constructor, and the single Editor is reused by every setter.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    /**
     * Key names: the getter and setter of each pair use the same field. Changing a value here
     * changes the stored key, and data saved under the old name is no longer read.
     */
    public String isFirstTime = "isFirstTime";
    public String videoUrl = "videourl";
    public String videoSize = "videosize";

    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";
    public String ad_start = "ad_start";

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }


    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }
    public void setAd_start(String adStart) {
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // ignored here.
        this.prefEditor.putString(ad_start, adStart).commit();
    }


    public int getVideosize() {
        // Returns 50 until setVideosize has stored a value.
        return appSharedPref.getInt(videoSize, 50);
    }
    public void setVideosize(int size) {
        this.prefEditor.putInt(videoSize, size).commit();
    }


    public String getVideoUrl() {
        return appSharedPref.getString(videoUrl, "");
    }
    public void setVideoUrl(String url) {
        this.prefEditor.putString(videoUrl, url).commit();
    }



    public String getisFirstTime() {
        // Stored as a string rather than a boolean; "" means it was never set.
        return appSharedPref.getString(isFirstTime, "");
    }
    public void setisFirstTime(String firstTime) {
        this.prefEditor.putString(isFirstTime, firstTime).commit();
    }



    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }
    public void setAd_id(String adId) {
        this.prefEditor.putString(ad_id, adId).commit();
    }
    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }
    public void setAd_native(String nativ) {
        this.prefEditor.putString(ad_native, nativ).commit();
    }
    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }
    public void setAd_inter(String ad_inter) {
        // The parameter hides the key field of the same name, so AppPrefs.this.ad_inter gives the
        // key and ad_inter gives the value.
        this.prefEditor.putString(AppPrefs.this.ad_inter, ad_inter).commit();
    }
    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }
    public void setAd_rect(String adRec) {
        this.prefEditor.putString(ad_rect, adRec).commit();
    }







}
