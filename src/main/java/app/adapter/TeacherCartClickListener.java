/*
 * Handles a tap on a teacher course: a paid course opens the purchased item, and anything else
 * starts a purchase.
 */
package app.adapter;

import android.view.View;

import app.logging.Logger;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class TeacherCartClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    public TeacherCartClickListener(TeacherCourseAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        String v1 = String.valueOf(this.course.getIsPaid());
        // isPaid is compared as text, so only a value that prints as "1" counts as paid; otherwise
        // the course is logged, handed to the listener, and only then is the purchase started.
        if ("1".equals(v1)) {
            this.owner.activity.openPurchasedItem(this.course.getId(), this.course.getTestSeriesId(), String.valueOf(this.course.getIsPaid()));
        } else {
            Logger.log(this.course.toString());
            this.owner.listener.onTeacherCourseSelected(this.course);
            this.owner.activity.startPurchase();
        }
    }
}
