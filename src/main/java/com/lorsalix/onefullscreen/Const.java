/*
 * Holds process-wide mutable static lists and strings that any class may read or replace.
 */
package com.lorsalix.onefullscreen;

import com.lorsalix.onefullscreen.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

public class Const {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();

    public static String CF = "";
    public static String CURL = "";
}
