/*
 * Handles the full-price payment choice on several course screens. Each mode casts the host to its
 * screen type, dismisses that screen's dialog and turns a price into a transaction price through
 * the screen's priceHelper. It then calls the payment view model's callPaymentApi with the item
 * id, item type, string, calling activity, price option and flags. The modes differ only in where
 * the price comes from and which screen and callback they use. Every mode passes the same constant
 * 0 after the activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class CoursePaymentDialogListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutActivity host;
    public final int itemId;
    public final int itemType;
    public final String str;
    public final Object data;
    public final Activity activity;
    /**
     * Always 0 from the general constructor; only the CategorizedCourseActivity constructor lets a
     * caller choose it.
     */
    public final int priceOption;
    public final int flags;

    /**
     * The mode picks the case, and obj_ must match it: a CourseModel for mode 0, an
     * OfflineCenterCourseModel for mode 2, and a price String for mode 1 and for any mode above 2.
     */
    public CoursePaymentDialogListener(CheckoutActivity host, int itemId, int itemType, String str, Object obj_, Activity activity, int flags, int mode) {
        this.mode = mode;
        this.host = host;
        this.itemId = itemId;
        this.itemType = itemType;
        this.str = str;
        this.data = obj_;
        this.activity = activity;
        this.priceOption = 0;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CategorizedCourseActivity host = (CategorizedCourseActivity) this.host;
                int itemId = this.itemId;
                int itemType = this.itemType;
                String str = this.str;
                CourseModel courseModel = (CourseModel) this.data;
                int priceOption = this.priceOption;
                int flags = this.flags;
                Activity context = this.activity;
                host.paymentDialog.dismiss();
                // The price is looked up from the course and the price option, then passed through
                // priceHelper; built with the general constructor, this always uses option 0.
                host.paymentViewModel.callPaymentApi(host.paymentListener, itemId, itemType, str, host.priceHelper.getTransactionPrice(host.getCoursePrice(courseModel, priceOption)), context, 0, priceOption, flags);
                return;
            // Same call as mode 0, except that the price string comes straight from data instead
            // of from a CourseModel.
            case 1:
                CategorizedCourseActivity host1 = (CategorizedCourseActivity) this.host;
                int itemId2 = this.itemId;
                int itemType2 = this.itemType;
                String str2 = this.str;
                String str3 = (String) this.data;
                Activity activity = this.activity;
                int priceOption2 = this.priceOption;
                int flags2 = this.flags;
                host1.paymentDialog.dismiss();
                host1.paymentViewModel.callPaymentApi(host1.paymentListener, itemId2, itemType2, str2, host1.priceHelper.getTransactionPrice(str3), activity, 0, priceOption2, flags2);
                return;
            case 2:
                OfflineCenterCoursesActivity host2 = (OfflineCenterCoursesActivity) this.host;
                int itemId3 = this.itemId;
                int itemType3 = this.itemType;
                String str4 = this.str;
                OfflineCenterCourseModel model1 = (OfflineCenterCourseModel) this.data;
                Activity activity2 = this.activity;
                int priceOption3 = this.priceOption;
                int flags3 = this.flags;
                host2.paymentDialog.dismiss();
                // Unlike the other modes, this one passes the offline screen itself as the payment
                // callback, not a separate paymentListener field.
                host2.paymentViewModel.callPaymentApi(host2, itemId3, itemType3, str4, host2.priceHelper.getTransactionPrice(model1.getPrice()), activity2, 0, priceOption3, flags3);
                return;
            // Any mode other than 0 to 2 targets UpTeacherDetailsActivity, whose dialog field is
            // named paymentsDialog.
            default:
                UpTeacherDetailsActivity host3 = (UpTeacherDetailsActivity) this.host;
                int itemId4 = this.itemId;
                int itemType4 = this.itemType;
                String str5 = this.str;
                String str6 = (String) this.data;
                Activity activity3 = this.activity;
                int priceOption4 = this.priceOption;
                int flags4 = this.flags;
                host3.paymentsDialog.dismiss();
                host3.paymentViewModel.callPaymentApi(host3.paymentListener, itemId4, itemType4, str5, host3.priceHelper.getTransactionPrice(str6), activity3, 0, priceOption4, flags4);
                return;
        }
    }

    /**
     * Fixes mode 0 and lets the caller choose the price option; here the activity comes last,
     * unlike in the general constructor.
     */
    public CoursePaymentDialogListener(CategorizedCourseActivity host, int itemId, int itemType, String str, CourseModel courseModel, int priceOption, int flags,
            Activity activity) {
        this.mode = 0;
        this.host = host;
        this.itemId = itemId;
        this.itemType = itemType;
        this.str = str;
        this.data = courseModel;
        this.priceOption = priceOption;
        this.flags = flags;
        this.activity = activity;
    }
}
