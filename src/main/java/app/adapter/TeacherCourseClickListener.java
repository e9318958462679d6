/*
 * Click handler for a teacher's paid course row that routes the tap through the owning adapter's
 * listener, depending on whether the course is already bought.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

public final class TeacherCourseClickListener implements View.OnClickListener {

    public final TeacherCourseAdapter adapter;
    public final TeacherPaidCourseModel item;

    // Purchased courses open directly; otherwise the course is selected and a purchase is requested.
    @Override
    public final void onClick(View it) {
        // String.valueOf lets the check accept "1" whether getIsPaid returns text or a number, and
        // the same text is passed on.
        if ("1".equals(String.valueOf(this.item.getIsPaid()))) {
            adapter.listener.openCourseDetail(item.getId(), item.getTestSeriesId(), String.valueOf(item.getIsPaid()));
        } else {
            adapter.listener.onTeacherCourseSelected(item);
            adapter.listener.openBuyCourseRequest();
        }
    }

    public TeacherCourseClickListener(TeacherCourseAdapter adapter, TeacherPaidCourseModel item) {
        this.adapter = adapter;
        this.item = item;
    }
}
