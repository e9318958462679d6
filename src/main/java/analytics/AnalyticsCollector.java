package analytics;

import playerutil.ListenerRegistry;

/** Collects player events and sends them to its analytics listeners. */
public abstract class AnalyticsCollector {
    public final ListenerRegistry listeners = new ListenerRegistry();

    /** The time of an event happening now. */
    public abstract AnalyticsListener.EventTime currentEventTime();

    /**
     * eventTime and eventType are not used here; every registered listener gets the event.
     */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventType, ListenerRegistry.Event event) {
        listeners.send(event);
    }
}
