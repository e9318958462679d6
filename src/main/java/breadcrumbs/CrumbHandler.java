package breadcrumbs;

/** Receives breadcrumbs. */
public interface CrumbHandler {
}
