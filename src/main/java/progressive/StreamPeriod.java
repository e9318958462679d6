package progressive;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A period of a progressive stream. Once the seek map is known it sets the duration and whether
 * the stream is live, and tells its listener.
 */
public abstract class StreamPeriod {
    /**
     * Per the class contract, durationUs and isLive are set from this seek map once it is known.
     */
    public SeekMap activeSeekIndex;
    public Object seekRestriction;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    /**
     * Told when the period's source information changes, as StreamSource is.
     */
    public Listener listener;

    /** Ends preparation once the tracks are known. */
    public abstract void finishPreparation();

    /** Told about the period's source information. */
    public interface Listener {
    }
}
