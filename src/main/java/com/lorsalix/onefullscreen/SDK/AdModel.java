/*
 * Gson data holder for a block of ad settings. Through @SerializedName, each field is filled from
 * a JSON key that contains spaces or underscores, and plain getters and setters read and write it.
 * There is no logic: values are kept exactly as parsed, with no defaults or checks. Every field
 * has one getter and one setter, named after the field.
 */
package com.lorsalix.onefullscreen.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {

    @SerializedName("AM APP ID")
    @Expose
    private String aMAPPID;
    /**
     * Kept as a String, so any comparison a caller makes is on text, not on a number.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB NATIVE")
    @Expose
    private String fBNATIVE;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fBNATIVEBANNER;
    @SerializedName("FB Reward Video")
    @Expose
    private String fBRewardVideo;
    /**
     * The only numeric field. Because it is a boxed Integer, a missing key gives null, and
     * unboxing that null to int throws NullPointerException.
     */
    @SerializedName("CNT_INTERSTITIAL")
    @Expose
    private Integer cNTINTERSTITIAL;

    /**
     * Stored as raw text, the same as the other priority field.
     */
    @SerializedName("NATIVE_RECTANGLE_Priority")
    @Expose
    private String nATIVERECTANGLEPriority;

    /**
     * Stored as raw text; an absent key leaves it null.
     */
    @SerializedName("STARTAPP")
    @Expose
    private String sTARTAPP;

    /**
     * Returns the parsed value as is, or null when the key was missing from the JSON.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }


    public Integer getCNTINTERSTITIAL() {
        return cNTINTERSTITIAL;
    }

    public void setCNTINTERSTITIAL(Integer cNTINTERSTITIAL) {
        this.cNTINTERSTITIAL = cNTINTERSTITIAL;
    }

    public String getNATIVERECTANGLEPriority() {
        return nATIVERECTANGLEPriority;
    }

    public void setNATIVERECTANGLEPriority(String nATIVERECTANGLEPriority) {
        this.nATIVERECTANGLEPriority = nATIVERECTANGLEPriority;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

}
