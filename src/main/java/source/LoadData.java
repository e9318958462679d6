package source;

/** Describes media data that was loaded or discarded. */
public class LoadData {
    public final int dataType;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    /**
     * Values are stored as given; nothing enforces that start comes before end.
     */
    public LoadData(int dataType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
