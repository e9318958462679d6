/*
 * A Glide target that completes a notification once its picture load ends. Each of the three
 * outcomes (ready, failed or cleared) ends by showing the notification through the service under
 * the payload's id. The notification therefore appears whether or not the picture arrives, and
 * only a ready bitmap changes the builder first.
 */
package app.doubts;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.notification.NotificationPayload;

import com.tornevo.core.firebase.MyFirebaseMessagingService;
import androidx.core.app.NotificationCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationImageTarget extends CustomTarget {

    public final MyFirebaseMessagingService service;

    public final NotificationCompat.Builder builder;

    public final NotificationPayload payload;

    public final NotificationManager notificationManager;

    public NotificationImageTarget(MyFirebaseMessagingService myFirebaseMessagingService, NotificationCompat.Builder builder, NotificationPayload payload, NotificationManager notificationManager) {
        this.service = myFirebaseMessagingService;
        this.builder = builder;
        this.payload = payload;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Glide can report a clear after a load has already finished, so the same id may be shown
        // more than once, with the builder as it stands at that moment.
        this.service.showNotification(this.payload.notificationId, this.builder, this.notificationManager);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A picture that can't be loaded leaves the notification without it.
        this.service.showNotification(this.payload.notificationId, this.builder, this.notificationManager);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Glide delivers the decoded resource as Object, and the cast expects the request to have
        // been made for a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        NotificationCompat.Builder notificationBuilder = this.builder;
        // The same bitmap is also the large icon shown while the notification is collapsed.
        notificationBuilder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        // A null big large icon hides the large icon while the notification is expanded, so the
        // image is not shown twice.
        style.bigLargeIcon((Bitmap) null);
        notificationBuilder.setStyle(style);
        this.service.showNotification(this.payload.notificationId, this.builder, this.notificationManager);
    }
}
