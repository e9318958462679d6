/*
 * Handles the coupon apply button in the payment sheet for two screens, chosen by the variant
 * field. Variant 0 works on a TestSeriesModel and passes PurchaseType.TestSeries's key. Every
 * other variant works on a QuizTestSeriesDataModel and passes the literal "3". Both read the
 * coupon text from the shared binding and show an alert toast on the host's context when it is
 * empty. Otherwise they ask PaymentViewModel for a discount, and the result goes to the
 * DetailActionListener.
 */
package app.bridge;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import app.ui.binding.PaymentsBinding;
import app.common.CourseUtils;
import kotlin.jvm.internal.Intrinsics;
import app.misc.TestSeriesDialog;
import app.view.DetailActionListener;

public final class CouponClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentsBinding binding;
    public final TestSeriesDialog host;
    public final PaymentViewModel paymentViewModel;
    public final DetailActionListener discountListener;
    /**
     * Typed as Object so one class serves both models; onClick casts it by variant, so a
     * mismatched variant and model throws ClassCastException on click.
     */
    public final Object model;

    public CouponClickListener(PaymentsBinding paymentsBinding, TestSeriesDialog testSeriesDialog, PaymentViewModel paymentViewModel, DetailActionListener detailActionListener, Object testSeriesModel, int variant) {
        this.variant = variant;
        this.binding = paymentsBinding;
        this.host = testSeriesDialog;
        this.paymentViewModel = paymentViewModel;
        this.discountListener = detailActionListener;
        this.model = testSeriesModel;
    }

    // An empty coupon field shows an alert; otherwise the coupon is sent for a discount.
    @Override
    public void onClick(View view) {
        // Starts as empty and is cleared only when the field reports a nonzero length.
        boolean isCouponEmpty = true;
        switch (this.variant) {
            case 0:
                PaymentsBinding binding = this.binding;
                TestSeriesDialog testSeriesDialog = this.host;
                PaymentViewModel paymentViewModel = this.paymentViewModel;
                DetailActionListener detailActionListener = this.discountListener;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                // Each captured value must be non-null; these checks fail at click time rather
                // than when the listener is built.
                Intrinsics.checkNotNullParameter(binding, "$paymentsBinding");
                Intrinsics.checkNotNullParameter(testSeriesDialog, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                Intrinsics.checkNotNullParameter(detailActionListener, "$paymentDiscountListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                // Example: "SAVE10" has length 6, so the discount request is sent; an empty field
                // shows the coupon alert and returns.
                if (CourseUtils.textLength((EditText) binding.couponEditText) != 0) {
                    isCouponEmpty = false;
                }
                if (isCouponEmpty) {
                    // The host's target must be a Context, since it supplies both the toast and
                    // the string lookup.
                    Context context = (Context) testSeriesDialog.target;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request carries the coupon text, an empty second field, the purchase
                    // type key as a string and the series id; the listener receives the outcome.
                    paymentViewModel.discount(detailActionListener, new DiscountRequestModel(((EditText) binding.couponEditText).getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
                    return;
                }
            default:
                PaymentsBinding binding2 = this.binding;
                TestSeriesDialog testSeriesDialog2 = this.host;
                PaymentViewModel paymentViewModel2 = this.paymentViewModel;
                DetailActionListener detailActionListener2 = this.discountListener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                Intrinsics.checkNotNullParameter(binding2, "$paymentsBinding");
                Intrinsics.checkNotNullParameter(testSeriesDialog2, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewModel2, "$paymentViewModel");
                Intrinsics.checkNotNullParameter(detailActionListener2, "$paymentDiscountListener");
                Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                if (CourseUtils.textLength((EditText) binding2.couponEditText) != 0) {
                    isCouponEmpty = false;
                }
                if (isCouponEmpty) {
                    Context context2 = (Context) testSeriesDialog2.target;
                    Toast.makeText(context2, context2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Same flow as variant 0, but with the literal "3" as the type and the quiz
                    // model's id.
                    paymentViewModel2.discount(detailActionListener2, new DiscountRequestModel(((EditText) binding2.couponEditText).getText().toString(), "", "3", quizTestSeriesDataModel.getId()));
                    return;
                }
        }
    }
}
