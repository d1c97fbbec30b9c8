/*
 * Extends AdModel's ad settings with six more String keys that Gson reads from the same record.
 */
package com.lorsalix.onefullscreen.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsalix.onefullscreen.SDK.AdModel;

/**
 * The ad settings of the record: AdModel's keys and the few that only this record carries.
 */
public class JsonData extends AdModel {

    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    @SerializedName("FB BANNER")
    @Expose
    private String fBBANNER;

    /**
     * Each getter returns the raw string, or null when the record lacks the key.
     */
    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
