package session;

/** Checks that the SDK session has been set up. */
public final class Session {
    private Session() {
    }

    /** Throws if there is no application context to work with. */
    public static void check() {
        // Only a null context counts as uninitialized.
        if (course.CourseSubCategoryFragment.applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
    }
}
