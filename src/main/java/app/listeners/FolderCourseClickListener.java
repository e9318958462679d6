/*
 * Click handler for a folder course detail screen. Mode 0 clears any stored installment choice,
 * records a purchase notification for the course, then either stops with a price error or goes on
 * to payment. Any other mode reveals the payment layout.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.bharticoncept.R;
import app.util.AppUtils;
import app.ui.binding.PaymentsBinding;

import java.util.Objects;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;

    public FolderCourseClickListener(FolderCourseDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FolderCourseDetailActivity detailActivity = this.activity;
                SharedPreferences.Editor edit = AppUtils.getAppPreferences(detailActivity).edit();
                // SharedPreferences treats a null putString as a removal, so this deletes
                // COURSE_INSTALLMENT_MODEL; apply writes the change in the background.
                edit.putString("COURSE_INSTALLMENT_MODEL", null);
                edit.apply();
                String courseName = detailActivity.courseModel.getCourseName();
                String id = detailActivity.courseModel.getId();
                String courseThumbnail = detailActivity.courseModel.getCourseThumbnail();
                String test_series_id = detailActivity.courseModel.getTest_series_id();
                // This runs before the price check, so the notification is saved even when the
                // click ends with the invalid-price toast.
                AppUtils.saveAndNotifyPurchase(detailActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, PurchaseType.FolderCourse));
                String price = detailActivity.courseModel.getPrice();
                // parseInt throws NumberFormatException for a non-integer price such as "99.5".
                // Payment is blocked only when the price is negative and isPaid reads "0", so a
                // price of "-1" with isPaid 1 still proceeds.
                if (Integer.parseInt(price) < 0) {
                    if (Objects.equals("0", detailActivity.courseModel.getIsPaid().toString())) {
                        Toast.makeText(detailActivity, AppUtils.getAppString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                detailActivity.proceedToPayment();
                return;
            default:
                FolderCourseDetailActivity detailActivity2 = this.activity;
                PaymentsBinding paymentsBinding = detailActivity2.paymentsBinding;
                paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
