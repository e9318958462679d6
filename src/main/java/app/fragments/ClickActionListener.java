/*
 * Handles taps for a TestTitleFragment, and the action code fixed at construction picks the
 * behavior. Action 0 applies a coupon: it reads the fragment's coupon field, shows a toast when
 * the field is empty, and otherwise sends a discount request for the fragment's test series
 * through its PaymentViewModel. Any other code either opens the purchase sheet or, for a series
 * flagged as an offline test, hands the series to TestSeriesViewModel and launches
 * OfflineTestFormActivity. The fragment's bindings and models must be set before a tap, or an
 * uninitialized-property exception is raised.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.SearchLayoutHolder;
import app.util.AppUtils;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import app.common.CourseUtils;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 applies a coupon, and every other value takes the purchase
     * or offline-test path.
     */
    public final int action;
    public final TestTitleFragment fragment;

    public ClickActionListener(TestTitleFragment testTitleFragment, int action) {
        this.action = action;
        this.fragment = testTitleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestTitleFragment testTitleFragment = this.fragment;
                int mode = TestTitleFragment.DEFAULT_MODE;
                // Fails fast with a null-parameter exception if the listener was built without a
                // fragment.
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                PaymentsBinding paymentsBinding = testTitleFragment.paymentsBinding;
                if (paymentsBinding != null) {
                    // An empty coupon field stops here with the coupon alert toast, so no discount
                    // request is sent.
                    if (CourseUtils.textLength((EditText) paymentsBinding.couponInput) == 0) {
                        Toast.makeText(testTitleFragment.context, testTitleFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = testTitleFragment.paymentViewModel;
                    TestTitleFragment discountTarget = testTitleFragment.testTitleFragment;
                    if (discountTarget == null) {
                        // Throws an uninitialized-property exception; the throw null after it only
                        // ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragment");
                        throw null;
                    }
                    String couponCode = ((EditText) testTitleFragment.paymentsBinding.couponInput).getText().toString();
                    // The purchase type is sent as the string form of the TestSeries key.
                    String purchaseType = String.valueOf(PurchaseType.TestSeries.getKey());
                    TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                    if (testSeriesModel != null) {
                        // The request carries the coupon text, an empty second field, the purchase
                        // type and the series id, and the fragment's testTitleFragment field is
                        // passed as the first argument.
                        paymentViewModel.discount(discountTarget, new DiscountRequestModel(couponCode, "", purchaseType, testSeriesModel.getId()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            default:
                TestTitleFragment owner = this.fragment;
                int currentMode = TestTitleFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TestSeriesModel seriesModel = owner.testSeriesModel;
                if (seriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                } else if (AppUtils.isNullOrEmpty(seriesModel.getOfflineTest()) || !owner.testSeriesModel.getOfflineTest().equals("1")) {
                    SearchLayoutHolder searchLayoutHolder = owner.binding;
                    if (searchLayoutHolder != null) {
                        // The swipe refresh container is made visible and the frame hidden before
                        // the purchase sheet appears.
                        searchLayoutHolder.swipeRefresh.setVisibility(View.VISIBLE);
                        owner.binding.frame.setVisibility(View.GONE);
                        owner.showPurchaseSheet();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    TestSeriesViewModel testSeriesViewModel = owner.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // The series is stored on the view model first, and then the form activity is
                    // started from the host activity. requireActivity throws if the fragment is
                    // not attached.
                    testSeriesViewModel.setOfflineTestSeries(owner.testSeriesModel);
                    owner.startActivity(new Intent(owner.requireActivity(), OfflineTestFormActivity.class));
                    return;
                }
        }
    }
}
