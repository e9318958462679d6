package com.tornevo.core;

import android.app.Application;
import android.content.Context;

import com.tonyofrancis.fetch2.Fetch;

/**
 * The application: holds the process-wide instance and context that the screens and helpers read.
 */
public class Appx extends Application {
    public static Appx instance;

    public static Context context;

    public static Context appContext;

    /** The shared data client that refresh requests are queued on. */
    public static li.d_2 dataClient = new li.d_2();

    /** The download manager (screens read it under both names). */
    public static Fetch downloadManager;

    public static Fetch x;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
        downloadManager = Fetch.Impl.getDefaultInstance();
        x = downloadManager;
    }
}
