package services;

import registry.HandlerRegistry;

/** Binds a handler into a registry, under a key the implementation holds. */
public interface HandlerBinding {
    /**
     * Returns the registry that now holds the handler.
     */
    HandlerRegistry bind(Handler handler);
}
