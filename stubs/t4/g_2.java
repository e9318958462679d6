package t4;

/**
 * Stands in for a Kotlin runtime helper under the name the shrunk build gives it; the app calls
 * E0() with no arguments and uses no result, and the shrunk build left nothing of its body.
 */
public final class g_2 {
    private g_2() {
    }

    public static void E0() {
    }
}
