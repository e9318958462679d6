/*
 * Starts an installment payment from the payment bottom sheet through BharatXViewModel for one of
 * two models, picked by variant. Variant 0 uses a TestSeriesModel and PurchaseType.TestSeries's
 * key; any other value uses a QuizTestSeriesDataModel and the literal 3. It closes the sheet,
 * parses the installment amount and the id, and reads the coupon text. It then hands all of these,
 * with the BharatXPaymentListener, to initiatePayment.
 */
package app.bridge;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.view.BharatXPaymentListener;

public final class TestSeriesPaymentClickListener implements View.OnClickListener {
    public final int variant;
    public final BottomSheetDialog bottomSheet;
    public final BharatXViewModel viewModel;
    public final BharatXPaymentListener listener;
    /**
     * Object so one class serves both models; onClick casts it per variant, and a mismatch throws
     * ClassCastException.
     */
    public final Object model;
    /**
     * Kept so the coupon is read when the button is clicked, not when the listener is built, which
     * picks up whatever the user has typed by then.
     */
    public final PaymentsBinding binding;

    public TestSeriesPaymentClickListener(BottomSheetDialog bottomSheet, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener, Object testSeriesModel, PaymentsBinding paymentsBinding, int variant) {
        this.variant = variant;
        this.bottomSheet = bottomSheet;
        this.viewModel = bharatXViewModel;
        this.listener = bharatXPaymentListener;
        this.model = testSeriesModel;
        this.binding = paymentsBinding;
    }

    // Variant 0 pays for a TestSeriesModel, any other variant for a QuizTestSeriesDataModel.
    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                BottomSheetDialog paymentDialog = this.bottomSheet;
                BharatXViewModel bharatXViewModel = this.viewModel;
                BharatXPaymentListener bharatXPaymentListener = this.listener;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                PaymentsBinding paymentsBinding = this.binding;
                // Every captured value must be non-null; these checks throw on click.
                Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter(bharatXPaymentListener, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentsBinding, "$paymentsBinding");
                // Dismissing first means the sheet is gone even if the parsing below throws.
                paymentDialog.dismiss();
                // The installment amount must be a whole number in text: "1500" becomes 1500L,
                // while "1500.50" or an empty string throws NumberFormatException.
                long parseLong = Long.parseLong(testSeriesModel.getInstallmentAmount());
                int key = PurchaseType.TestSeries.getKey();
                String testSeriesId = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "testSeriesModel.id");
                // The id is parsed as an int, and the coupon text may be empty; initiatePayment
                // reports the outcome to the listener.
                bharatXViewModel.initiatePayment(bharatXPaymentListener, parseLong, key, Integer.parseInt(testSeriesId), ((EditText) paymentsBinding.couponEditText).getText().toString());
                return;
            default:
                BottomSheetDialog paymentDialog2 = this.bottomSheet;
                BharatXViewModel bharatXViewModel2 = this.viewModel;
                BharatXPaymentListener bharatXPaymentListener2 = this.listener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                PaymentsBinding paymentsBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(paymentDialog2, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bharatXViewModel2, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter(bharatXPaymentListener2, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentsBinding2, "$paymentsBinding");
                paymentDialog2.dismiss();
                long parseLong2 = Long.parseLong(quizTestSeriesDataModel.getInstallmentAmount());
                String quizTestSeriesId = quizTestSeriesDataModel.getId();
                Intrinsics.checkNotNullExpressionValue(quizTestSeriesId, "testSeriesModel.id");
                // Same as variant 0, with 3 as the purchase type and the quiz model's amount and
                // id.
                bharatXViewModel2.initiatePayment(bharatXPaymentListener2, parseLong2, 3, Integer.parseInt(quizTestSeriesId), ((EditText) paymentsBinding2.couponEditText).getText().toString());
                return;
        }
    }
}
