package analytics;

import playerutil.ListenerRegistry;

/** An analytics event sent to each listener, with its time and type. */
public class AnalyticsEvent implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int type;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int type) {
        this.eventTime = eventTime;
        this.type = type;
    }

    /**
     * Does nothing with the listener, so sending this event leaves every listener untouched.
     */
    @Override
    public void invoke(Object listener) {
    }
}
