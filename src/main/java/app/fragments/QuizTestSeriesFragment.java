/*
 * Shows a list of quiz test series under a heading and opens a purchase sheet for a chosen series.
 * onCreateView builds a DialogPopUpBinding, whose closeView holds the RecyclerView and whose
 * layoutView holds the SwipeRefreshLayout, as the casts show. onViewCreated sets the heading,
 * creates TestSeriesViewModel and the adapter, and asks the view model to fetch, passing this
 * fragment as the receiver of the results. Selecting a series stores it in the view model.
 * showPurchaseSheet keeps the inflated sheet in sheetBinding, so a later showDiscount updates the
 * sheet opened last.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuizTestSeriesAdapter;
import app.bridge.CouponClickListener;
import app.bridge.ShowPaymentsClickListener;
import app.bridge.TestSeriesPaymentClickListener;
import app.bridge.NotificationHelper;
import app.bridge.PurchaseClickListener;
import app.callback.RefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.ui.binding.DialogPopUpBinding;
import app.ui.binding.PaymentsBinding;
import app.view.DetailActionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;
import app.misc.TestSeriesDialog;
import androidx.viewbinding.ViewBindings;

public class QuizTestSeriesFragment extends BasePaymentFragment implements TestSeriesListener, QuizTestSeriesAdapter.Host, DetailActionListener {

    /**
     * Set only by the one-argument constructor. It stays null when the fragment is built through
     * the no-argument constructor, and onViewCreated then shows the default heading.
     */
    public String title;
    public DialogPopUpBinding binding;
    public TestSeriesViewModel viewModel;
    public QuizTestSeriesAdapter quizAdapter;
    /**
     * The payment sheet opened last. Each call to showPurchaseSheet replaces it, so showDiscount
     * only ever affects the most recent sheet.
     */
    public PaymentsBinding sheetBinding;

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below must succeed; i ends up holding the id of the first missing view for
        // the exception message.
        View view = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        int i = R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (noNetworkLayout != null) {
            i = R.id.quizTestSeriesRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.quizTestSeriesRefresher;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (refreshLayout != null) {
                    i = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (titleView != null) {
                        // Field roles follow the casts used later: closeView is the list,
                        // layoutView is the refresh layout, and root is the view toggled opposite
                        // the list.
                        binding = new DialogPopUpBinding((RelativeLayout) view, noNetworkLayout, recyclerView,
                                refreshLayout, titleView);
                        return binding.getRelativeRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title falls back to the literal heading. Any other title is shown as
        // given.
        binding.titleView.setText(AppUtils.isNullOrEmpty(title) ? "Free Weekly Tests" : title);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must implement TestSeriesListener2, or this cast throws
        // ClassCastException.
        TestSeriesListener2 activity = (TestSeriesListener2) getActivity();
        quizAdapter = new QuizTestSeriesAdapter(this, this, activity, this);
        RecyclerView recyclerView = (RecyclerView) binding.closeView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.closeView).setAdapter(quizAdapter);
        // The fetch starts only after the adapter is attached, so a result can be drawn at once.
        viewModel.fetchQuizTestSeries(this);
        ((SwipeRefreshLayout) binding.layoutView).setOnRefreshListener(new RefreshListener(this, 23));
    }

    @Override
    public void onQuizSeriesSelected(QuizTestSeriesDataModel quizTestSeries) {
        // The hide-solution flag is cleared before the series is stored, so both are set together
        // in the view model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedQuizTestSeries(quizTestSeries);
    }

    /**
     * Opens the tests of a series: the series is selected as on the list, and the series screen
     * reads it. That screen's tabs need extras; this series is not opened from a subject ("-1").
     */
    public void openQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        // The my-test-series flag is cleared and the selection stored before the activity starts,
        // so both are in the view model when the new screen opens.
        resetMyTestSeries();
        onQuizSeriesSelected(quizTestSeries);
        Intent intent = new Intent(getActivity(), QuizTestTitleActivity.class);
        intent.putExtra("subjectId", "-1");
        startActivity(intent);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> list) {

    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {
        // The list is shown, the alternate view is hidden and the spinner stops; showNoNetwork
        // undoes all three.
        binding.closeView.setVisibility(View.VISIBLE);
        binding.root.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.layoutView).setRefreshing(false);

        // Keeps entries whose getTotaltesttitle parses to zero or more. For example, "3" and "0"
        // are kept and "-1" is dropped. A null or non-numeric value throws NumberFormatException
        // and stops the whole update.
        ArrayList<QuizTestSeriesDataModel> testList = new ArrayList<>();
        for (QuizTestSeriesDataModel q : list) {
            if (Integer.parseInt(q.getTotaltesttitle()) >= 0) {
                testList.add(q);
            }
        }
        QuizTestSeriesAdapter adapter = quizAdapter;
        // The adapter's list reference is replaced, not merged, and a full redraw follows, so a
        // refresh never duplicates items.
        adapter.items = testList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the spinner and swaps the list for the alternate view, the reverse of
     * showQuizTestSeries.
     */
    @Override
    public void showNoNetwork() {
        ((SwipeRefreshLayout) binding.layoutView).setRefreshing(false);
        binding.closeView.setVisibility(View.GONE);
        binding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {

    }

    @Override
    public void showDiscount(DiscountModel model) {
        // Ends any progress dialog, then applies the returned discount to the sheet held in
        // sheetBinding.
        dismissProgress();
        applyCoupon(sheetBinding, model);
    }

    @Override
    public void resetMyTestSeries() {
        // Clears only the view model's my-test-series flag. openQuizTestSeries calls this before
        // selecting a series.
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Each call builds a new dialog helper, binding and bottom sheet, so earlier sheets are not
     * reused.
     */
    public void showPurchaseSheet(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        TestSeriesDialog testSeriesDialog = new TestSeriesDialog(context);
        PaymentsBinding paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        sheetBinding = paymentsBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        // The host must be a QuizTestSeriesActivity here. Together with the cast in onViewCreated,
        // the host has to satisfy both types.
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) getActivity();
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;

        // The notification helper and the bottom sheet both use the dialog helper's target, which
        // is cast to a Context.
        NotificationHelper notificationHelper = new NotificationHelper((Context) testSeriesDialog.target);
        notificationHelper.addNotification(new MarketingNotification(quizTestSeriesDataModel.getTitle(),
                quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getLogo(), PurchaseType.TestSeries,
                notificationHelper.getTimestamp(0L), 0, false));
        // Clears the payment view model's discount state before this sheet opens, so it starts
        // without a coupon applied.
        paymentViewModel.resetDiscountModel();

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog((Context) testSeriesDialog.target);
        bottomSheetDialog.setContentView(paymentsBinding.root);
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(quizTestSeriesDataModel.getPriceKicker(),
                quizTestSeriesDataModel.getLogo());
        // The offer price must parse as a double. For example, "499" binds as 499.0, while null or
        // text such as "free" throws before the sheet shows.
        AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, quizTestSeriesDataModel.getTitle(),
                Double.parseDouble(quizTestSeriesDataModel.getOfferPrice()));
        // The discount row follows the payment view model's flag at the moment the sheet opens; it
        // is not updated afterwards.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.discountView.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.discountView.setVisibility(View.GONE);
        }
        paymentsBinding.discountView.setOnClickListener(new ShowPaymentsClickListener(paymentsBinding, 1));
        ((LinearLayout) paymentsBinding.couponLayout).setOnClickListener(new CouponClickListener(paymentsBinding,
                testSeriesDialog, paymentViewModel, this, quizTestSeriesDataModel, 1));
        ((LinearLayout) paymentsBinding.purchaseLayout).setOnClickListener(new PurchaseClickListener(bottomSheetDialog,
                activity, quizTestSeriesDataModel, paymentViewModel, 1));
        paymentsBinding.purchaseLayout.setVisibility(View.VISIBLE);

        // Installments are offered only when a real amount is set
        View installmentView = paymentsBinding.installmentView;
        String installmentAmount = quizTestSeriesDataModel.getInstallmentAmount();
        // The comparison is on exact strings. For example, "1500" shows the installment option and
        // "0", "-1" or an empty value hide it, but "0.0" would show it.
        installmentView.setVisibility(!AppUtils.isNullOrEmpty(installmentAmount)
                && !Intrinsics.areEqual(installmentAmount, "-1")
                && !Intrinsics.areEqual(installmentAmount, "0") ? View.VISIBLE : View.GONE);
        paymentsBinding.installmentView.setOnClickListener(new TestSeriesPaymentClickListener(bottomSheetDialog,
                bharatXViewModel, this, quizTestSeriesDataModel, paymentsBinding, 1));

        // The dialog was created in this call and is not showing yet, so this check lets it show
        // once.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
