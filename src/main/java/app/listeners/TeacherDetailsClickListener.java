/*
 * Shows the coupon entry layout on the teacher details screen when the attached view is clicked.
 * It only makes the layout visible and never hides it again.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener implements View.OnClickListener {

    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
