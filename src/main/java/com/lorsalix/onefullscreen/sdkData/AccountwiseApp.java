/*
 * Holds one app entry that Gson parses from the server response. Each field is bound to the JSON
 * key named in its annotation and is reached through a plain getter and setter pair. Every value,
 * counts included, stays a String, so callers parse numbers themselves and get null for any key
 * the response omits.
 */
package com.lorsalix.onefullscreen.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountwiseApp {

    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("AId")
    @Expose
    private String aId;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * Kept as text, so sorting or arithmetic on Downloads and Views needs explicit parsing by the
     * caller.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * The key spelling must match the response exactly; correcting it here would leave this field
     * null after parsing.
     */
    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    /**
     * A lower-case key, unlike the capitalised keys around it; Gson matches names
     * case-sensitively.
     */
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("TId")
    @Expose
    private String tId;

    /**
     * Setters only change this in-memory object; nothing here sends values back to the server.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

}
