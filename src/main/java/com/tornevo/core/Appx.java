package com.tornevo.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tonyofrancis.fetch2.Fetch;
import com.tornevo.core.activity.MainActivity;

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

    private final QuizComponent quizComponent = new QuizComponent();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
        downloadManager = Fetch.Impl.getDefaultInstance();
        x = downloadManager;
        // The institute's settings and the server's configuration are refreshed at each start,
        // queued on the shared client as the sign-out queues them.
        li.a0_2 instituteRequest = new li.a0_2(dataClient);
        li.g_2 configRequest = new li.g_2(dataClient);
        synchronized (dataClient.a) {
            dataClient.f.b(new li.s_2(dataClient, instituteRequest, null));
            dataClient.f.b(new li.p_2(dataClient, configRequest));
        }
    }

    /** Gives the quiz screens what they ask for. */
    public QuizComponent getQuizComponent() {
        return quizComponent;
    }

    /** Goes on with the start once the splash's checks have passed: MainActivity routes by the session. */
    public void continueStartup() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
