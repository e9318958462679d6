package li;

/** A queued refresh task of the data client that also carries an unused third value. */
public final class s_2 extends p_2 {
    public s_2(d_2 client, Runnable request, Object unused) {
        super(client, request);
    }
}
