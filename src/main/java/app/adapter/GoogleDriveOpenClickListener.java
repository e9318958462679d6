/*
 * Handles a tap that opens a Google Drive course. It logs the model, passes it to the adapter's
 * callback, and then opens the selected course in the screen the adapter belongs to.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import app.logging.Logger;

public final class GoogleDriveOpenClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel model;
    public final CourseAdapter5 adapter;

    public GoogleDriveOpenClickListener(CourseAdapter5 googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.adapter = googleDriveCourseAdapter;
        this.model = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        Logger.log(model.toString());
        // The callback runs before the open call, and the open call itself is given no model.
        this.adapter.callback.onCourseSelected(this.model);
        CourseAdapter5 googleDriveCourseAdapter = this.adapter;
        if (!googleDriveCourseAdapter.isTeacherList) {
            googleDriveCourseAdapter.activity.openSelectedCourse();
        } else {
            googleDriveCourseAdapter.teacherActivity.openSelectedCourse();
        }
    }
}
