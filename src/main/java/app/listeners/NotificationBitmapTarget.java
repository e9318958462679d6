package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tornevo.core.model.PurchaseNotificationModel;

/**
 * Adds the loaded bitmap to the purchase notification and posts it.
 */
public final class NotificationBitmapTarget extends f4.c_2 {
    public final c0.p_2 builder;
    public final NotificationManager manager;
    public final PurchaseNotificationModel model;

    public NotificationBitmapTarget(c0.p_2 builder, NotificationManager manager, PurchaseNotificationModel model) {
        this.builder = builder;
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final void onResourceReady(Object resource, g4.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        builder.g(bitmap);
        // The id must be a number; it matches the request code used for the pending intent.
        manager.notify(Integer.parseInt(model.getId()), builder.b());
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // When the load is cleared, the notification is still posted, without the image.
        manager.notify(Integer.parseInt(model.getId()), builder.b());
    }
}
