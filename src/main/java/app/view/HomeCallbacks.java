package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Callbacks of the home screen, as HomeFragment overrides them: the featured courses (or their
 * empty case), a course list, a message, a tapped tile, and the start and end of a reload.
 */
public interface HomeCallbacks {
    void showFeaturedCourses(List<CourseModel> featuredCourses);

    /**
     * Called instead of showFeaturedCourses when there are no featured courses.
     */
    void onFeaturedEmpty();

    void onCoursesLoaded(List<CourseModel> courses);

    /**
     * message is shown to the user.
     */
    void onMessage(String message);

    /** A home tile was tapped (the same call as TilesThemeAdapter.TileClickListener). */
    void onTileClick(String type, String title);

    /**
     * Marks the start of a reload. onReload below marks its end.
     */
    void onRefresh();

    void onReload();
}
