// Stand-in for Firebase Cloud Messaging's message (not served by the registry here): a pushed
// message as its intent's extras carry it; the notification part is under the "gcm.notification."
// keys, as the library reads them.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

/** A pushed message. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /** A message's notification: its title, text and picture. */
    public static final class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.notification.title");
        }

        public String getBody() {
            return bundle.getString("gcm.notification.body");
        }

        public Uri getImageUrl() {
            String image = bundle.getString("gcm.notification.image");
            return image == null ? null : Uri.parse(image);
        }
    }
}
