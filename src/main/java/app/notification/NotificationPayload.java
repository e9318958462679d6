package app.notification;

/** The id a pushed notification is shown under, kept while its image loads. */
public final class NotificationPayload {
    /**
     * It is 0 until set; nothing here keeps it unique.
     */
    public int notificationId;
}
