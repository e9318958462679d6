package course;

import android.content.Context;

import java.util.HashSet;

/**
 * SDK-wide settings: the logging behaviours switched on and the application context, which stays
 * null until it is set.
 */
public final class CourseSubCategoryFragment {
    public static final HashSet<DialogHolder> holders = new HashSet<>();
    public static Context applicationContext;

    private CourseSubCategoryFragment() {
    }
}
