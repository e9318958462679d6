package analytics;

/** Hears player analytics events. */
public interface AnalyticsListener {
    /** When an event happened, in real time and in the media. */
    final class EventTime {
        /**
         * Both are in milliseconds: realtimeMs in real time, mediaPositionMs within the media.
         */
        public final long realtimeMs;
        public final long mediaPositionMs;

        public EventTime(long realtimeMs, long mediaPositionMs) {
            this.realtimeMs = realtimeMs;
            this.mediaPositionMs = mediaPositionMs;
        }
    }
}
