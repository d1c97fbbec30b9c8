package com.lorsalix.onefullscreen.Model;

import android.net.Uri;

/**
 * One status video file: its URI and its path.
 */
public class Story_Video_Model {

    private final Uri uri;
    private final String path;

    /**
     * Both fields are final, so the model never changes after it is built.
     */
    public Story_Video_Model(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
