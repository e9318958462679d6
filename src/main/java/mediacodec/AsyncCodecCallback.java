package mediacodec;

/** Codec callbacks handled on a background thread; flushes are counted under lock. */
public abstract class AsyncCodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    /**
     * Shared with the background thread; read and change these only while holding lock.
     */
    public long pendingFlushCount;
    public IllegalStateException internalException;

    /** Flushes the pending codec state. */
    public abstract void flushInternal();
}
