package registry;

import java.util.HashMap;
import java.util.Map;

import services.Handler;

/** Keeps the handler registered under each key. */
public class HandlerRegistry {
    public final Map<String, Handler> handlers = new HashMap<>();

    public void register(String key, Handler handler) {
        // Registering under an existing key replaces the earlier handler.
        handlers.put(key, handler);
    }
}
