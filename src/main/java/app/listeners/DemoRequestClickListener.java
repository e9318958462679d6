/*
 * Drives the demo request flow in two steps that share the activity's fields. Kind 0 builds and
 * shows the request dialog, stores its phone field and buttons on the activity, and wires submit
 * to a kind 1 instance of this class. Kind 1 then validates the number and sends the request. Kind
 * 1 relies on kind 0 having run first, because it reads the dialog and the phone field that kind 0
 * set.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.bharticoncept.R;

import app.common.CourseUtils;

public final class DemoRequestClickListener implements View.OnClickListener {

    public final int kind;
    public final FitAppSliderCourseActivity activity;

    public DemoRequestClickListener(FitAppSliderCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FitAppSliderCourseActivity activity = this.activity;
                // Without a course id there is nothing to request, so only an error toast is
                // shown.
                if (activity.course.getId() == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                } else {
                    activity.demoDialog = new Dialog(activity);
                    // The title feature must be requested before setContentView. The transparent
                    // window background lets the layout's own background show at the edges.
                    activity.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activity.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.demoDialog.setContentView(R.layout.dialog_request_demo);
                    // Views are looked up only after setContentView has inflated the layout;
                    // before that, these lookups would return null.
                    activity.phoneNumberInput = activity.demoDialog.findViewById(R.id.number);
                    activity.submitRequestButton = activity.demoDialog.findViewById(R.id.submit_request);
                    activity.cancelRequestButton = activity.demoDialog.findViewById(R.id.cancel_request);
                    activity.demoDialog.show();
                    activity.cancelRequestButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(activity, 13));
                    activity.submitRequestButton.setOnClickListener(new DemoRequestClickListener(activity, 1));
                }
                break;
            }
            default: {
                FitAppSliderCourseActivity activity = this.activity;
                // An empty field gets its own prompt. Otherwise the length must be exactly 10, so
                // both 9 and 11 characters get the 10-digit toast.
                if (android.support.v4.media.CommonCalls.isEmpty(activity.phoneNumberInput)) {
                    Toast.makeText(activity.activityContext, activity.activityContext.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (CourseUtils.textLength(activity.phoneNumberInput) == 10) {
                    // The dialog closes before the request is sent, and the course id and typed
                    // number go to the view model together with the activity's demo listener.
                    activity.demoDialog.dismiss();
                    activity.courseViewModel.requestDemo(activity.demoListener, activity.course.getId(), activity.phoneNumberInput.getText().toString());
                } else {
                    Toast.makeText(activity.activityContext, activity.activityContext.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
