/*
 * Click handler for CourseDetailFragment whose behaviour is fixed by kind at construction. Kind 0
 * reveals the parent's coupon layout, and any other kind checks the entered phone number before
 * requesting a demo.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import com.bharticoncept.R;

public final class DialogClickListener implements View.OnClickListener  {

    public final int kind;

    public final CourseDetailFragment parent;
    public DialogClickListener(CourseDetailFragment parent, int n) {
        this.kind = n;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                parent.couponLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Empty input gets the enter-your-number toast. A length of exactly 10 closes the
                // demo dialog and sends the request with the selected course's id and the number.
                // Any other length, such as 12345, gets the 10-digit toast.
                if(android.support.v4.media.CommonCalls.isEmpty(parent.numberEditText)) {
                    Toast.makeText(parent.courseActivity, parent.courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if(android.support.v4.media.CommonCalls.lengthOf(parent.numberEditText) == 10) {
                    parent.demoDialog.dismiss();
                    parent.courseViewModel7.requestDemo(parent.self, parent.selectedCourse.getId(), parent.numberEditText.getText().toString());
                } else {
                    Toast.makeText(parent.courseActivity, parent.courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

}
