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
    public static li.DataClient dataClient = new li.DataClient();

    /** The download manager (screens read it under both names). */
    public static Fetch downloadManager;

    public static Fetch x;

    private final QuizComponent quizComponent = new QuizComponent();

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics stay null until onCreate runs, so code reading them must not run earlier.
        instance = this;
        context = getApplicationContext();
        appContext = context;
        downloadManager = Fetch.Impl.getDefaultInstance();
        // x and downloadManager always hold the same Fetch instance.
        x = downloadManager;
        // The institute's settings and the server's configuration are refreshed at each start,
        // queued on the shared client as the sign-out queues them.
        li.AppSettingsRefresh instituteRequest = new li.AppSettingsRefresh(dataClient);
        li.ConfigurationRefresh configRequest = new li.ConfigurationRefresh(dataClient);
        // Both are enqueued under dataClient.lock, so they go in together: institute settings
        // first, then configuration.
        synchronized (dataClient.lock) {
            dataClient.queue.enqueue(new li.QueuedRefreshWithExtra(dataClient, instituteRequest, null));
            dataClient.queue.enqueue(new li.QueuedRefresh(dataClient, configRequest));
        }
    }

    /** Gives the quiz screens what they ask for. */
    public QuizComponent getQuizComponent() {
        return quizComponent;
    }

    /** Goes on with the start once the splash's checks have passed: MainActivity routes by the session. */
    public void continueStartup() {
        Intent intent = new Intent(this, MainActivity.class);
        // The start comes from the application context, not an activity, so NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
