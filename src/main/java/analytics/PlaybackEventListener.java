package analytics;

import source.LoadData;

/** Hears playback events: a generic event, DRM key changes and discarded upstream data. */
public interface PlaybackEventListener {
    void onPlaybackEvent();

    void onDrmKeysLoaded();

    void onDrmKeysRemoved();

    void onDrmKeysRestored();

    /**
     * eventInfo names the window, and loadData describes the upstream data that was discarded.
     */
    void onUpstreamDiscarded(EventInfo eventInfo, LoadData loadData);

    /** Where in the media an event happened. */
    class EventInfo {
        public final int windowIndex;

        public EventInfo(int windowIndex) {
            this.windowIndex = windowIndex;
        }
    }
}
