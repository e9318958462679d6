/*
 * Starts a purchase from the payment bottom sheet for one of two models, chosen by variant.
 * Variant 0 uses a TestSeriesModel and PurchaseType.TestSeries's key; any other value uses a
 * QuizTestSeriesDataModel and the literal 3. It closes the sheet and then passes four values to
 * the TestSeriesListener2 callbacks: the numeric id, the type, the title, and a transaction price
 * that PaymentViewModel derives from the offer price.
 */
package app.bridge;

import android.view.View;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import app.view.TestSeriesListener2;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int variant;
    public final BottomSheetDialog bottomSheet;
    /**
     * May be null; unlike the other fields it is not checked, and a null value only skips the
     * purchase call.
     */
    public final TestSeriesListener2 callbacks;
    /**
     * Object so one class covers both model types; the cast in onClick follows variant and throws
     * ClassCastException on a mismatch.
     */
    public final Object model;
    public final PaymentViewModel paymentViewModel;

    public PurchaseClickListener(BottomSheetDialog bottomSheet, TestSeriesListener2 purchaseListener, Object testSeriesModel, PaymentViewModel paymentViewModel, int variant) {
        this.variant = variant;
        this.bottomSheet = bottomSheet;
        this.callbacks = purchaseListener;
        this.model = testSeriesModel;
        this.paymentViewModel = paymentViewModel;
    }

    // Variant 0 buys a TestSeriesModel, any other variant a QuizTestSeriesDataModel.
    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                BottomSheetDialog paymentDialog = this.bottomSheet;
                TestSeriesListener2 purchaseListener = this.callbacks;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                PaymentViewModel paymentViewModel = this.paymentViewModel;
                Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                // The sheet is dismissed before the null listener check, so it closes even when no
                // purchase starts.
                paymentDialog.dismiss();
                if (purchaseListener == null) {
                    return;
                }
                String testSeriesId = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "testSeriesModel.id");
                // The id must be decimal digits: "42" becomes 42, while "" or "abc" throws
                // NumberFormatException. The price is computed from the offer price by the view
                // model at click time.
                purchaseListener.initiatePurchase(Integer.parseInt(testSeriesId), PurchaseType.TestSeries.getKey(), testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
                return;
            default:
                BottomSheetDialog paymentDialog2 = this.bottomSheet;
                TestSeriesListener2 quizPurchaseListener = this.callbacks;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                PaymentViewModel paymentViewModel2 = this.paymentViewModel;
                Intrinsics.checkNotNullParameter(paymentDialog2, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentViewModel2, "$paymentViewModel");
                paymentDialog2.dismiss();
                if (quizPurchaseListener == null) {
                    return;
                }
                String quizTestSeriesId = quizTestSeriesDataModel.getId();
                Intrinsics.checkNotNullExpressionValue(quizTestSeriesId, "testSeriesModel.id");
                // Same steps as variant 0, with 3 as the type and the quiz model's fields.
                quizPurchaseListener.initiatePurchase(Integer.parseInt(quizTestSeriesId), 3, quizTestSeriesDataModel.getTitle(), paymentViewModel2.getTransactionPrice(quizTestSeriesDataModel.getOfferPrice()));
                return;
        }
    }
}
