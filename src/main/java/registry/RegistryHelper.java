/*
 * A single shared instance collects registries into a list through a synchronized method, in call
 * order, keeping duplicates.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

/** Keeps every registry that was registered. */
public final class RegistryHelper {
    public static final RegistryHelper INSTANCE = new RegistryHelper();

    public final List<Registry> registries = new ArrayList<>();

    private RegistryHelper() {
    }

    public synchronized void register(Registry registry) {
        registries.add(registry);
    }
}
