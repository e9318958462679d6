package analyticsproxy;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.CrumbHandler;
import breadcrumbs.CrumbSource;
import breadcrumbs.DisabledCrumbSource;

/**
 * Stands for the analytics breadcrumb source until the real one is available; handlers that
 * register before then are kept in pendingHandlers.
 */
public class DeferredAnalyticsProxy {
    /**
     * Starts as a DisabledCrumbSource and is replaced once the real source is available.
     */
    public CrumbSource source = new DisabledCrumbSource();
    /**
     * Handlers that register before the real source exists wait here.
     */
    public final List<CrumbHandler> pendingHandlers = new ArrayList<>();
}
