package progressive;

/** The source of a stream period; it hears when the period learns its duration. */
public interface StreamSource extends StreamPeriod.Listener {
    /**
     * The duration is in microseconds, matching StreamPeriod.durationUs.
     */
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
