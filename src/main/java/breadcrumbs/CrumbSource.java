package breadcrumbs;

/** A source of breadcrumbs that handlers register with. */
public interface CrumbSource {
    /**
     * Handlers register here to receive the breadcrumbs this source produces.
     */
    void registerHandler(CrumbHandler handler);
}
