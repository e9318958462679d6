package crashnative;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component once it becomes available. */
public class NativeComponentProxy {
    /**
     * Empty until set, so a read before the component is available returns null.
     */
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
