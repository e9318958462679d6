package playerutil;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of listeners that events are sent to; released once playback ends. */
public class ListenerRegistry {
    /**
     * Copy-on-write, so a listener can be added or removed while send is iterating without a
     * concurrent modification error.
     */
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    public boolean released;

    /** An event, invoked once for each listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** An action run on each listener. */
    public interface ListenerAction {
        void invoke(Object listener);
    }

    public void send(Event event) {
        // After release, events are dropped, not queued.
        if (released) {
            return;
        }
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        listeners.clear();
        // Release is one-way: nothing here sets released back to false.
        released = true;
    }
}
