package deferred;

import components.EmptyProviders;
import inject.Deferred;

/**
 * A value provided at most once; until then provider is {@link EmptyProviders#EMPTY} and a handler
 * may wait in pendingHandler.
 */
public class DeferredValue {
    public ValueProvider provider = EmptyProviders.EMPTY;
    /**
     * Null while no handler waits for the value.
     */
    public Deferred.Handler pendingHandler;

    /** Told when the provider of a deferred value is available. */
    public interface ReadyHandler {
        /**
         * Called with the provider that now gives the value.
         */
        void onTaskComplete(ValueProvider task);
    }
}
