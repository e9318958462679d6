package app.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

import app.util.AppUtils;

/**
 * Two buttons of a course card: action 0 (the installment button) keeps the course for the
 * installment screen and opens it; action 1 (view details) opens the course's detail.
 */
public final class CourseDetailsListener implements View.OnClickListener {
    public final CourseAdapter3 adapter;
    public final CourseModel course;
    public final int action;

    public CourseDetailsListener(CourseAdapter3 adapter, CourseModel course, int action) {
        this.adapter = adapter;
        this.course = course;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 opens the details, not only 1.
        if (action == 0) {
            // The course is stored before the screen starts, which reads it back on creation.
            AppUtils.getAppPreferences(adapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
            adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
        } else {
            adapter.openCourseDetail(course);
        }
    }
}
