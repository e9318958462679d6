package inject;

import deferred.ValueProvider;

/** A value that becomes available later. */
public interface Deferred {
    /** Told when the value is available. */
    interface Handler {
        /**
         * provider is the one that now gives the value.
         */
        void onAvailable(ValueProvider provider);
    }
}
