package app.fragments;

import android.view.View;

/**
 * Buy button of the teacher course detail screen: creates the order for the course, whose result
 * starts the payment (startTeacherPayment).
 */
public final class BuyCourseListener implements View.OnClickListener {
    public final CourseDetailFragment2 fragment;
    public final int kind;

    public BuyCourseListener(CourseDetailFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The course arrives through showCourseDetails; before that there is nothing to buy.
        if (fragment.course == null) return;
        // The fragment is passed as the receiver of the order's result.
        fragment.courseViewModel.callPaymentApi(fragment, fragment.course, 0,
                CourseDetailFragment2.DEFAULT_TYPE, CourseDetailFragment2.DEFAULT_TYPE);
    }
}
