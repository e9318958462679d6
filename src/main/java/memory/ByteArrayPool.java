package memory;

/** A pool of reusable arrays. */
public interface ByteArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    /**
     * Returns an array to the pool so a later get can reuse it.
     */
    void put(Object array);
}
