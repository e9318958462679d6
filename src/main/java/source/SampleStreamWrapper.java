package source;

/** Wraps a sample stream; ready is set once its format is known. */
public abstract class SampleStreamWrapper {
    /**
     * Plain mutable field with no locking; maybeFinishPrepare reads it across all streams.
     */
    public boolean ready;

    /** Finishes preparation once every stream is ready. */
    public abstract void maybeFinishPrepare();
}
