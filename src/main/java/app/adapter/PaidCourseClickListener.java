/*
 * Click handler that logs the chosen paid course and passes it to the owning DownloadAdapter's
 * listener through onCourseClick. Only then does it dismiss that adapter's dialog, so the callback
 * runs while the dialog is still showing.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final DownloadAdapter owner;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener(DownloadAdapter owner, TeacherPaidCourseModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Logger.log(model.toString());
        owner.listener.onCourseClick(model);
        owner.dialog.dismiss();
    }
}
