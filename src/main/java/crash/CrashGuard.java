package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Turns off a class's optional work once it has thrown, so one failure is reported once. */
public final class CrashGuard {
    /**
     * Weak keys let a class that has been reported be unloaded; the set does not keep it alive.
     */
    private static final Set<Class<?>> disabled = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashGuard() {
    }

    public static synchronized boolean isDisabled(Class<?> owner) {
        return disabled.contains(owner);
    }

    /**
     * The throwable is not kept; only the owner is marked. Reporting the same class twice changes
     * nothing.
     */
    public static synchronized void report(Throwable throwable, Class<?> owner) {
        disabled.add(owner);
    }
}
