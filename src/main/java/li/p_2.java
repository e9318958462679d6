package li;

/** A queued refresh task of the data client: runs its request. */
public class p_2 implements Runnable {
    public final d_2 client;

    public final Runnable request;

    public p_2(d_2 client, Runnable request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
