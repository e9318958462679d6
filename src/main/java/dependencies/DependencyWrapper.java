/*
 * Adapts one AppDependencies instance to the Provider interface.
 */
package dependencies;

import inject.Provider;

/** Provides the app dependencies it wraps. */
public final class DependencyWrapper implements Provider {
    public final AppDependencies dependencies;

    public DependencyWrapper(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the same wrapped instance on every call, or null if it was constructed with null.
     */
    @Override
    public Object get() {
        return dependencies;
    }
}
