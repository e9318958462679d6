package app.view;

/**
 * Base contract of every screen that a view model reports to: progress, the signed-out case, a
 * warning, a free enrolment, and the result screen.
 */
public interface BaseView {
    /**
     * Paired with dismissProgress around each request.
     */
    void showProgress();

    void dismissProgress();

    /** Called when the session is no longer valid (HTTP 401): the user is signed out. */
    void navigateBack();

    void onWarning(String message);

    /**
     * courseId names the free course to enrol in, with no payment step.
     */
    void buyFreeCourse(String courseId);

    void openCheckScreen(String title, String message, int type);
}
