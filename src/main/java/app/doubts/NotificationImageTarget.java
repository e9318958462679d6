package app.doubts;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.notification.NotificationPayload;

import com.tornevo.core.firebase.MyFirebaseMessagingService;

/**
 * Image load target: the notification is shown whether or not the image arrives.
 */
public final class NotificationImageTarget extends f4.c_2 {

    public final MyFirebaseMessagingService service;

    public final c0.p_2 builder;

    public final NotificationPayload payload;

    public final NotificationManager notificationManager;

    public NotificationImageTarget(MyFirebaseMessagingService myFirebaseMessagingService, c0.p_2 builder, NotificationPayload payload, NotificationManager notificationManager) {
        this.service = myFirebaseMessagingService;
        this.builder = builder;
        this.payload = payload;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // When the load is cleared, the notification goes out without the picture.
        this.service.showNotification(this.payload.notificationId, this.builder, this.notificationManager);
    }

    @Override
    public final void onResourceReady(Object obj, g4.b_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        c0.p_2 notificationBuilder = this.builder;
        // The bitmap serves both as the large icon and as the expanded big-picture style.
        notificationBuilder.g(bitmap);
        c0.n_2 style = new c0.n_2();
        style.b = bitmap;
        style.d();
        notificationBuilder.i(style);
        // Shown only after the style is set; showing it earlier would post it without the image.
        this.service.showNotification(this.payload.notificationId, this.builder, this.notificationManager);
    }
}
