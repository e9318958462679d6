/*
 * Runs one of four course actions from a course list row, chosen by an action code fixed when the
 * listener is built. Each branch reads the owning adapter's activity or its listeners and the
 * course the row was bound with. Code 0 opens the installment screen, code 1 selects the course,
 * and code 2 records a free purchase. Any other code opens or shares a link to the course.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.config.RemoteConfig;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

import app.logging.Logger;
import com.google.gson.Gson;

public final class CourseActionListener2 implements View.OnClickListener {
    public final CourseAdapter4 host;
    public final CourseModel course;
    /**
     * Codes 0 to 2 have their own branches; anything else, such as 3, falls into the default
     * branch.
     */
    public final int action;
    public CourseActionListener2(final CourseAdapter4 host, final CourseModel course, final int action) {
        this.action = action;
        this.host = host;
        this.course = course;
    }
    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0: {
                final CourseAdapter4 courseAdapter = this.host;
                final CourseModel courseModel = this.course;
                // The course travels to the installment screen as JSON in app preferences, not as
                // an Intent extra, and it is written before the activity is started.
                AppUtils.getAppPreferences(courseAdapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                courseAdapter.activity.startActivity(new Intent(courseAdapter.activity, CourseInstallmentActivity.class));
                return;
            }
            case 1: {
                final CourseAdapter4 courseAdapter2 = this.host;
                final CourseModel courseModel = this.course;
                Objects.requireNonNull(courseAdapter2);
                Logger.log(courseModel.toString());
                // The detail listener gets the selected course first, and the activity is told
                // about the selection afterwards.
                courseAdapter2.detailActionListener.onCourseSelected(courseModel);
                courseAdapter2.activity.onCourseSelected();
                return;
            }
            case 2: {
                final CourseAdapter4 courseAdapter3 = this.host;
                final CourseModel courseModel = this.course;
                // A purchase notification of type Course is saved from the course's name, id,
                // thumbnail and test series id before the listener is asked to enrol the free
                // course by id.
                AppUtils.saveAndNotifyPurchase(courseAdapter3.activity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getTest_series_id(), PurchaseType.Course));
                courseAdapter3.detailActionListener.buyFreeCourse(courseModel.getId());
                return;
            }
            default: {
                final CourseAdapter4 courseAdapter4 = this.host;
                final CourseModel courseModel = this.course;
                Objects.requireNonNull(courseAdapter4);
                // The remote flag decides the share form: a dynamic link built from id, name, the
                // "courses" type and thumbnail, or a share of just the course name.
                if(RemoteConfig.isCourseDynamicLinkSharing()) {
                    courseAdapter4.dynamicLinkView.openLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                }
                else {
                    courseAdapter4.dynamicLinkView.shareLink(courseModel.getCourseName());
                }
            }
        }
    }
}
