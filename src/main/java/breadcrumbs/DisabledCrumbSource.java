package breadcrumbs;

/** The source used while breadcrumbs are off; it sends nothing. */
public class DisabledCrumbSource implements CrumbSource {
    /**
     * Registration is ignored, so a handler registered here never receives anything.
     */
    @Override
    public void registerHandler(CrumbHandler handler) {
    }
}
