package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Replacement for the video cache library, which is not served: a folder of whole downloaded
 * files. A URL whose file is whole in the folder is handed back as that file's URI; any other URL
 * is handed back as it is, while one background download fetches it into the folder.
 */
public class HttpProxyCacheServer {

    private final File cacheDirectory;
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    private HttpProxyCacheServer(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public String getProxyUrl(final String url) {
        final File file = new File(cacheDirectory, Integer.toHexString(url.hashCode()) + "-" + Uri.parse(url).getLastPathSegment());
        if (file.isFile()) {
            return Uri.fromFile(file).toString();
        }
        if (downloading.add(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(url, file);
                    downloading.remove(url);
                }
            }).start();
        }
        return url;
    }

    /**
     * Writes to a partial file first, so the cached name only ever holds a whole file.
     */
    private void download(String url, File file) {
        File partial = new File(file.getPath() + ".download");
        try {
            FileUtils.copyURLToFile(new URL(url), partial);
        } catch (IOException e) {
            partial.delete();
            return;
        }
        partial.renameTo(file);
    }

    public static final class Builder {
        private File cacheDirectory;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheDirectory);
        }
    }
}
