package r6;

/**
 * Stands in for Google Data Transport's {@code LogEventDropped} (not served here), under the name
 * the shrunk build gives it: only its reason for dropping events, with the value callers use
 * (spelt as the library spells it).
 */
public final class c_2 {
    /** Why events were dropped. */
    public enum a_2 {
        INVALID_PAYLOD
    }

    private c_2() {
    }
}
