package app.view;

/**
 * Screen of course categories, told when the categories are kept in the preferences for it to read.
 */
public interface CategorizedCourseView extends BaseView {
    /**
     * Called after the categories are stored. The screen reads them from the preferences.
     */
    void loadCategories();
}
