package com.lorsalix.onefullscreen.Model;

import android.net.Uri;

/**
 * One status image file: its URI, its path and its file name.
 */
public class Story_Image_Model {

    private final Uri uri;
    private final String path;
    private final String filename;

    /**
     * All fields are final and set only here, so a model never changes after it is built.
     */
    public Story_Image_Model(Uri uri, String path, String filename) {
        this.uri = uri;
        this.path = path;
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }
}
