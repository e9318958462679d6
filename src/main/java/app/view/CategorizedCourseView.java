package app.view;

/**
 * Screen of course categories; it adds nothing to BaseView.
 */
public interface CategorizedCourseView extends BaseView {}
