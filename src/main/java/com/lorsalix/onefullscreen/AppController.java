/*
 * Lazily builds one shared video caching proxy per application and stores its cache in a folder
 * under the external cache directory.
 */
package com.lorsalix.onefullscreen;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class AppController extends Application {
    private HttpProxyCacheServer proxy;

    /**
     * Casting the application context means the manifest must use this class, and the proxy is
     * created on first call then reused.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }


    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(getExternalCacheDir(), "video-cache"))
                .build();
    }

}
