package a7;

/**
 * Stands in for an ExoPlayer listener under the name the shrunk build gives it: the listener that
 * a listener-set event is sent to; role inferred from its one caller, which calls either j1 alone
 * or g0 and then C0 on it.
 */
public interface b_2 {
    void j1();

    void g0();

    void C0();
}
