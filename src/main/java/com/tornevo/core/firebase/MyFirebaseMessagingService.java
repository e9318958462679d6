/*
 * Turns each incoming push message that has a notification part into a system notification that
 * opens MainActivity when tapped. onMessageReceived builds the notification, makes sure its
 * channel exists and raises the stored unread count. It then either posts the notification at once
 * through showNotification or, when the message has an image URL, passes the builder, payload and
 * manager to a Glide bitmap load into NotificationImageTarget. notificationCount is static, so it
 * counts posts made in this process only.
 */
package com.tornevo.core.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import app.doubts.NotificationImageTarget;
import app.notification.NotificationPayload;

/**
 * Receives push messages and shows them as notifications that open the app; a message's picture
 * is loaded first (NotificationImageTarget). notificationCount counts the notifications shown so
 * far, and "unreadNotification" the ones not yet seen in the notification list.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static int notificationCount;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification received = message.getNotification();
        // Data-only messages, which have no notification part, show nothing and change neither
        // counter.
        if (received == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "bharticoncept");
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle(received.getTitle());
        builder.setContentText(received.getBody());
        builder.setAutoCancel(true);
        // Every message uses request code 0 and an equal intent, so all of these notifications
        // share one PendingIntent. FLAG_IMMUTABLE is required for apps that target Android 12 and
        // above.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8. Creating a channel with an id that already
            // exists keeps the user's settings for it, so this call runs on every message.
            notificationManager.createNotificationChannel(new NotificationChannel("bharticoncept", "bharticoncept", NotificationManager.IMPORTANCE_HIGH));
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The unread count goes up by one for each message here, before the notification is posted
        // or its picture is loaded.
        preferences.edit().putInt("unreadNotification", preferences.getInt("unreadNotification", 0) + 1).apply();
        NotificationPayload payload = new NotificationPayload();
        // The cast keeps the low 32 bits of the clock, so the id can be negative. Messages that
        // arrive a millisecond or more apart get distinct ids and do not replace each other, while
        // two in the same millisecond share an id.
        payload.notificationId = (int) System.currentTimeMillis();
        if (received.getImageUrl() != null) {
            Glide.with(this).asBitmap().load(received.getImageUrl()).into(new NotificationImageTarget(this, builder, payload, notificationManager));
        } else {
            showNotification(payload.notificationId, builder, notificationManager);
        }
    }

    /** Posts the built notification under the given id. */
    public void showNotification(int notificationId, NotificationCompat.Builder builder, NotificationManager notificationManager) {
        notificationManager.notify(notificationId, builder.build());
        notificationCount++;
    }
}
