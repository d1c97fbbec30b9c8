/*
 * Process-wide mutable path strings, each null until some caller assigns it.
 */
package com.lorsalix.onefullscreen.Util;

public class Common {

    public static String parentdir;
    public static String subdir;
    public static String path;
}
