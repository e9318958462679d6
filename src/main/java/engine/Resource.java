package engine;

/** A loaded resource, such as a decoded bitmap or drawable. */
public interface Resource {
    /**
     * Untyped: DrawableResources casts the value to Bitmap, so a bitmap resource must give one.
     */
    Object get();
}
