package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Detail screen of a teacher's paid course: the course, the demo OTP dialog and its result, and
 * the two payment starts.
 */
public interface CourseView extends BaseView {
    void showCourseDetails(TeacherPaidCourseModel course);

    /**
     * Opens the OTP dialog for a demo. onDemoVerified reports its result.
     */
    void showOtpDialog();

    void onDemoVerified();

    /**
     * Starts the checkout. startTeacherPayment is the other payment start.
     */
    void startPaymentCheckout();

    void startTeacherPayment();
}
