/*
 * Wraps one private SharedPreferences file as string getters and setters for ad settings: an
 * on/off flag, a network priority, a third setting, and per-format unit IDs for two ad networks.
 * The constructor opens the file and keeps a single Editor that every setter reuses, and each
 * write commits synchronously. Getters read straight from the file, so a value set through any
 * instance that uses this file name is visible to the next read. Unset keys read as an empty
 * string, with one exception for the app ID.
 */
package com.lorsalix.onefullscreen.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * Key names are mutable instance fields; reassigning one points its getter and setter at a
     * different stored entry and leaves earlier values unread.
     */
    public String Ads_On_Off="ads_show_flag";
    public String getAds_On_Off() {
        // Yields an empty string until the flag has been stored once, so callers see that as the
        // unset state.
        return appSharedPref.getString(Ads_On_Off, "");
    }

    public void setAds_On_Off(String ads_On_Off) {
        // commit() blocks the calling thread on disk I/O and returns a success flag that is
        // ignored here.
        prefEditor.putString(Ads_On_Off,ads_On_Off).commit();
    }

    public String AM_FB_Priority="AM_FB_Priority";

    public String getAM_FB_Priority(){
        return appSharedPref.getString(AM_FB_Priority, "");
    }
    public void setAM_FB_Priority(String  am_FB_Priority){
        prefEditor.putString(AM_FB_Priority,am_FB_Priority).commit();
    }


    public String StartAppAds="StartAppAds";

    public void setStartAppAds(String  startAppAds){
        prefEditor.putString(StartAppAds,startAppAds).commit();
    }

    public String getStartAppAds(){
        return appSharedPref.getString(StartAppAds, "");
    }

    /**
     * The key field initializers, though written below, run before this body, so every key is set
     * by the time any getter or setter is called.
     */
    public AppPrefrence(Context context) {
        appSharedPref = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String AM_AppID = "AM_AppID";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_BETA = "AM_BETA";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner="AM_Adaptive_Banner";
    public String AM_Rewarded_Video="AM_Rewarded_Video";

    /**
     * The second network's keys mirror the first's, but with a native banner and a plain banner
     * slot instead of an adaptive banner and a beta entry.
     */
    public String FB_AppID = "FB_AppID";
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public String FB_Rewarded_Video="FB_Rewarded_Video";


    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME,  "");
    }
    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }
    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL,  "");
    }
    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME,  "");
    }
    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME,  "");
    }
    public String getFB_Rewarded_Video(){
        return appSharedPref.getString(FB_Rewarded_Video,  "");
    }
    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID,  "");
    }
    public void setFB_AppID(String fB_AppID) {
        prefEditor.putString(FB_AppID,fB_AppID).commit();
    }
    public void setFB_Rewarded_Video(String fb_Rewarded_Video) {
        prefEditor.putString(FB_Rewarded_Video,fb_Rewarded_Video).commit();
    }
    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        // The parameter shadows the key field, so this. selects the key; without it the value
        // would be stored under a key equal to itself.
        prefEditor.putString(this.FB_BANNER_HOME,FB_BANNER_HOME).commit();
    }
    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME,FB_RECT_BIG_HOME).commit();
    }
    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME,FB_Native_Banner_HOME).commit();
    }
    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }
    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME,FB_NATIVE_BIG_HOME).commit();
    }

    public String getAM_Adaptive_Banner(){
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }
    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }
    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }
    public String getAM_Rewarded_Video(){
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }
    public String getAM_AppID() {
        // Unlike the other getters, this falls back to a hard-coded app ID when nothing has been
        // stored.
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }
    /**
     * Despite the trailing 1 in its name, this writes the same key that getAM_Rewarded_Video
     * reads.
     */
    public void setAM_Rewarded_Video1(String am_Rewarded_Video) {
        prefEditor.putString(AM_Rewarded_Video,am_Rewarded_Video).commit();
    }
    public void setAM_AppID(String AM_AppID) {
        prefEditor.putString(this.AM_AppID,AM_AppID).commit();
    }
    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        prefEditor.putString(this.AM_Adaptive_Banner,AM_Adaptive_Banner).commit();
    }
    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        prefEditor.putString(this.AM_RECT_BIG_HOME,AM_RECT_BIG_HOME).commit();
    }
    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        prefEditor.putString(this.AM_INTERTITIAL,AM_INTERTITIAL).commit();
    }
    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM_NATIVE_BIG_HOME,AM_NATIVE_BIG_HOME).commit();
    }
    public String getAM_BETA(){
        return appSharedPref.getString(AM_BETA,  "");
    }
    public void setAM_BETA(String BETA) {
        prefEditor.putString(AM_BETA,BETA).commit();
    }
}
