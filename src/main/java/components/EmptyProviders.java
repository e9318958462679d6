package components;

import deferred.ValueProvider;

/** The provider that stands for "not provided yet". */
public final class EmptyProviders {
    /**
     * get returns null, so a null from a provider may also mean that no value has been provided
     * yet.
     */
    public static final ValueProvider EMPTY = () -> null;

    private EmptyProviders() {
    }
}
