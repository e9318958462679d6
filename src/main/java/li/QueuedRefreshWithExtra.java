package li;

/** A queued refresh task of the data client that also carries an unused third value. */
public final class QueuedRefreshWithExtra extends QueuedRefresh {
    /**
     * The third argument is dropped; only client and request are kept.
     */
    public QueuedRefreshWithExtra(DataClient client, Runnable request, Object unused) {
        super(client, request);
    }
}
