package dependencies;

import inject.Provider;

/**
 * Provides what its delegate provides. The array arguments of the two-argument constructors are
 * never read; they only tell the call sites apart.
 */
public final class DelegateFactory implements Provider {
    public final Provider delegate;

    public DelegateFactory(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * marker is not read; only its type, char[], selects this constructor.
     */
    public DelegateFactory(Provider delegate, char[] marker) {
        this.delegate = delegate;
    }

    public DelegateFactory(Provider delegate, byte[] marker) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Asks the delegate on every call, and nothing is cached, so each call gives whatever the
        // delegate gives then.
        return delegate.get();
    }
}
