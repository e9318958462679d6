package providers;

import inject.Provider;

/** Provider helpers. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    /** A provider that asks the given one once and then keeps giving that value. */
    public static Provider singleton(Provider delegate) {
        return new Provider() {
            private boolean done;
            private Object value;

            // Synchronized and keyed on done, not on value, so the delegate is asked only once,
            // even when it returns null.
            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
