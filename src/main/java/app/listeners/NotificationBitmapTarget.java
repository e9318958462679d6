package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tornevo.core.model.PurchaseNotificationModel;
import androidx.core.app.NotificationCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Adds the loaded bitmap to the purchase notification and posts it.
 */
public final class NotificationBitmapTarget extends CustomTarget {
    public final NotificationCompat.Builder builder;
    public final NotificationManager manager;
    public final PurchaseNotificationModel model;
    /** Whether the notification was posted, so a load cleared afterwards does not post it again. */
    public boolean posted;

    public NotificationBitmapTarget(NotificationCompat.Builder builder, NotificationManager manager, PurchaseNotificationModel model) {
        this.builder = builder;
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        builder.setLargeIcon(bitmap);
        post();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // A load cleared before it ended (the screen closed first) still posts the notification,
        // without the image; one already posted is not posted again.
        if (!posted) {
            post();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // When the load fails, the notification is still posted, without the image.
        post();
    }

    private void post() {
        posted = true;
        // The id must be a number; it matches the request code used for the pending intent.
        manager.notify(Integer.parseInt(model.getId()), builder.build());
    }
}
