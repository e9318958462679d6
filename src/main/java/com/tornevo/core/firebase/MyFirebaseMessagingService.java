package com.tornevo.core.firebase;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Receives push messages and shows them as notifications; notificationCount counts the
 * notifications shown so far.
 */
public class MyFirebaseMessagingService extends Service {
    public static int notificationCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Posts the built notification under the given id. */
    public void showNotification(int notificationId, NotificationCompat.Builder builder, NotificationManager notificationManager) {
        notificationManager.notify(notificationId, builder.build());
        notificationCount++;
    }
}
