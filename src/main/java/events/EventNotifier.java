package events;

import kotlin.jvm.functions.Function0;

/** Calls its listener when an event happens. */
public class EventNotifier {
    /**
     * The listener's result may be of any type; this class does not read it.
     */
    public final Function0<?> listener;

    public EventNotifier(Function0<?> listener) {
        this.listener = listener;
    }
}
