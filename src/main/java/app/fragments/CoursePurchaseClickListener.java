/*
 * Handles four kinds of click on a CourseDetailFragment4, picked by the kind given at
 * construction. Kind 0 opens the demo request dialog, and kind 1 opens the course's demo PDF in
 * PdfViewerActivity. Kind 2 sends the entered OTP for demo verification through the course view
 * model, and any other value applies a coupon through the payment view model. Each action reads
 * its data from the host fragment's fields at click time.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.bharticoncept.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

public class CoursePurchaseClickListener implements View.OnClickListener {

    public final CourseDetailFragment4 host;
    public final int kind;

    public CoursePurchaseClickListener(CourseDetailFragment4 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                host.showRequestDemoDialog();
                break;
            }

            case 1: {
                Intent intent = new Intent(host.getContext(), PdfViewerActivity.class);
                // The demo PDF location is passed under the "url" extra.
                intent.putExtra("url", host.course.getCourseDemoPdf());
                host.getActivity().startActivity(intent);
                break;
            }

            case 2: {
                host.courseViewModel.requestDemoVerification(host.courseFragment,
                        host.course.getId(), ((OtpTextView) host.otpBinding.otpView).getOTP(), host.hostActivity);
                break;
            }

            default: {
                // An empty coupon field only shows the coupon alert toast, and no discount request
                // is sent. requireNonNull throws if the field's text is null.
                if (Objects.requireNonNull(((EditText) host.paymentBinding.couponInput).getText()).toString().isEmpty()) {
                    Toast.makeText(host.hostActivity,
                            host.getActivity().getResources().getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the coupon text, an empty second value, the Course
                    // purchase type key as a string, and the course id.
                    host.paymentViewModel.discount(host.courseFragment,
                            new DiscountRequestModel(((EditText) host.paymentBinding.couponInput).getText().toString(),
                                    "",
                                    String.valueOf(PurchaseType.Course.getKey()),
                                    host.course.getId()));
                }

                break;
            }
        }
    }

}
