package li;

/** A queued refresh task of the data client: runs its request. */
public class QueuedRefresh implements Runnable {
    public final DataClient client;

    public final Runnable request;

    public QueuedRefresh(DataClient client, Runnable request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        // Runs the request on the current thread; client is not read here.
        request.run();
    }
}
