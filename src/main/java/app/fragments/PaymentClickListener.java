/*
 * Click handler for the test-series payment sheet of QuizTestSeriesFragment2, with two roles
 * picked by the action code. Action 0 records a marketing notification for the test series and
 * resets the discount. It then builds a fresh bottom sheet from PaymentsBinding, wires its
 * discount, option and installment views, and shows it. Any other action reads that sheet's coupon
 * field and asks PaymentViewModel to apply it, so it relies on action 0 having created
 * paymentBinding and set testSeriesModel.
 */
package app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.bridge.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ClickDispatcher2;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final QuizTestSeriesFragment2 fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // i2 serves as a flag: in the coupon branch it means a coupon was typed, and in the sheet
        // branch it means the installment view should show.
        int i2 = 1;
        QuizTestSeriesFragment2 fragment;
        if (i != 0) {
            fragment = this.fragment;
            int i3 = QuizTestSeriesFragment2.ZERO;
            // An empty coupon field only shows an alert
            if (((EditText) fragment.paymentBinding.couponEdit).getText().toString().trim().length() == 0) {
                i2 = 0;
            }
            if (i2 == 0) {
                Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                PaymentViewModel viewModel = fragment.paymentViewModel;
                PaymentsBinding binding = fragment.paymentBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // The coupon is sent as typed, without the trim used in the emptiness check.
                String coupon = ((EditText) binding.couponEdit).getText().toString();
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The fragment is passed as the callback for the discount result.
                viewModel.discount(fragment, new DiscountRequestModel(coupon, "", "3", model.getId()));
            }
        } else {
            fragment = this.fragment;
            int i5 = QuizTestSeriesFragment2.ZERO;
            Context context = fragment.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Building the helper needs the fragment's context, and the check above throws if the
            // fragment is detached.
            NotificationHelper notificationHelper2 = new NotificationHelper(context);
            QuizTestSeriesDataModel model = fragment.testSeriesModel;
            // testSeriesModel is read separately for title, id and logo; each read is guarded, so
            // an unset model throws instead of passing null into the notification.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            String title2 = model.getTitle();
            Intrinsics.checkNotNullExpressionValue(title2, "testSeriesModel.title");
            QuizTestSeriesDataModel model2 = fragment.testSeriesModel;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            String id2 = model2.getId();
            Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
            QuizTestSeriesDataModel model3 = fragment.testSeriesModel;
            if (model3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            String imageUrl2 = model3.getLogo();
            Intrinsics.checkNotNullExpressionValue(imageUrl2, "testSeriesModel.logo");
            PurchaseType type2 = PurchaseType.TestSeries;
            // The notification is added before the sheet is built, so it is recorded even if a
            // later setup step throws.
            notificationHelper2.addNotification(new MarketingNotification(title2, id2, imageUrl2, type2, notificationHelper2.getTimestamp(0L), 0, false));
            // The reset runs before isDiscountEnabled is checked below, so that check sees the
            // reset state.
            fragment.paymentViewModel.resetDiscountModel();
            // A new dialog and binding are created on each click, replacing the fields that the
            // coupon branch of this class later reads.
            fragment.dialog = new BottomSheetDialog(fragment.requireActivity());
            fragment.paymentBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
            fragment.dialog.setContentView(fragment.paymentBinding.root);
            if (fragment.paymentViewModel.isDiscountEnabled()) {
                fragment.paymentBinding.discountView.setVisibility(View.VISIBLE);
            }
            else {
                fragment.paymentBinding.discountView.setVisibility(View.GONE);
            }
            fragment.paymentBinding.discountView.setOnClickListener(new ClickDispatcher2(fragment, 28));
            // optionLayout1 gets this same class with action 1, which is the coupon branch above.
            fragment.paymentBinding.optionLayout1.setOnClickListener(new PaymentClickListener(fragment, 1));
            fragment.paymentBinding.optionLayout2.setOnClickListener(new SubmitClickListener(fragment, 1));
            fragment.paymentBinding.optionLayout2.setVisibility(View.VISIBLE);

            View view3 = fragment.paymentBinding.installmentView;
            QuizTestSeriesDataModel model4 = fragment.testSeriesModel;
            if (model4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            String amount2 = model4.getInstallmentAmount();
            // The installment option shows only for a non-empty amount other than "-1" or "0". For
            // example, "499" sets i2 to 1 and shows it, while "0" sets i2 to 0 and hides it.
            if (!AppUtils.isNullOrEmpty(amount2) && !Intrinsics.areEqual(amount2, "-1") && !Intrinsics.areEqual(amount2, "0")) {
                i2 = 1;
            }
            else {
                i2 = 0;
            }
            view3.setVisibility(i2 != 0 ? View.VISIBLE : View.GONE);
            fragment.paymentBinding.installmentView.setOnClickListener(new ClickHandler(fragment, 7));
            // The dialog was just created, so this check only stops a second show call on a
            // visible dialog.
            if (!fragment.dialog.isShowing()) {
                fragment.dialog.show();
            }
        }
    }

    public PaymentClickListener(QuizTestSeriesFragment2 fragment, int type) {
        this.action = type;
        this.fragment = fragment;
    }
}
