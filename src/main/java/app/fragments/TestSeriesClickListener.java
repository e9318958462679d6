/*
 * Click listener that runs one of two actions for a TestTitleFragment, chosen by the actionType
 * given at construction. Code 0 closes the purchase dialog and starts a purchase of the owner's
 * test series. Any other code builds a share text for the series. Both read the owner's
 * testSeriesModel at click time, so it must be set before the click or an uninitialized-property
 * exception is thrown.
 */
package app.fragments;

import android.view.View;

import app.util.AppUtils;
import app.view.TestSeriesListener2;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int actionType;
    public final TestTitleFragment owner;


    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other actionType value falls to the share branch.
        switch (this.actionType) {
            case 0:
                TestTitleFragment fragment = this.owner;
                int defaultMode = TestTitleFragment.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatDialog paymentDialog = fragment.purchaseDialog;
                // Throws if purchaseDialog was never assigned, so this action works only while the
                // fragment has a purchase dialog.
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                TestSeriesListener2 testSeriesListener = fragment.testSeriesListener;
                if (testSeriesListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
                // The id must be a decimal integer string, such as "42"; any other text throws
                // NumberFormatException and no purchase starts.
                int courseId = Integer.parseInt(id);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = fragment.testSeriesModel;
                if (testSeriesModel2 != null) {
                    String title = testSeriesModel2.getTitle();
                    PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                    TestSeriesModel testSeriesModel4 = fragment.testSeriesModel;
                    if (testSeriesModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Passes the numeric id, the TestSeries purchase key, the title and the
                    // transaction price that the payment view model derives from the offer price.
                    testSeriesListener.onPurchase(courseId, key, title, paymentViewModel.getTransactionPrice(testSeriesModel4.getOfferPrice()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
            default:
                TestTitleFragment shareFragment = this.owner;
                int defaultMode2 = TestTitleFragment.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                TestSeriesModel testSeriesModel3 = shareFragment.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String name = testSeriesModel3.getTitle();
                Intrinsics.checkNotNullExpressionValue(name, "testSeriesModel.title");
                // The layout is: get-text, space, the quoted title, space, the "from" phrase, a
                // newline, then the download text. The title match is case-sensitive, so "PREVIOUS
                // YEAR" selects prev_paper_from but "Previous year" gets test_series_from.
                String shareMessage = new StringBuilder().append(shareFragment.getResources().getString(R.string.test_series_get)).append(" \"").append(name).append("\" ").append(kotlin.text.StringsKt.contains(name, "PREVIOUS", false) ? shareFragment.getResources().getString(R.string.prev_paper_from, new Object[] { "Acme Study Hub"}) : shareFragment.getResources().getString(R.string.test_series_from, new Object[] { "Acme Study Hub"})).append('\n').append(shareFragment.requireActivity().getResources().getString(R.string.download_the)).toString();
                // Hands the finished text to the share helper along with the owner's activity.
                AppUtils.shareAppLogo(shareFragment.getActivity(), shareMessage);
                return;
        }
    }

    public TestSeriesClickListener(TestTitleFragment testTitleFragment,int dispatchType) {
        this.actionType = dispatchType;
        this.owner = testTitleFragment;
    }
}
