package n6;

/**
 * Stands in for Google Data Transport's CCT {@code LogResponse} (not served here), under the name
 * the shrunk build gives it: how long to wait before the next request.
 */
public final class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
