package reports;

import crash.ReportPayload;
import transport.EventSink;

/** Sends crash reports through an event sink. */
public class ReportSender {
    /**
     * Reports go out as ReportPayload events through this sink, fixed at construction.
     */
    public final EventSink<ReportPayload> sink;

    public ReportSender(EventSink<ReportPayload> sink) {
        this.sink = sink;
    }
}
