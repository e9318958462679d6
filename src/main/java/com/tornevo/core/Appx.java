package com.tornevo.core;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide instance and context that the screens and helpers read.
 */
public class Appx extends Application {
    public static Appx instance;

    public static Context context;

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
    }
}
