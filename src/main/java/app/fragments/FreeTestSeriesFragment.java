/*
 * Shows the list of free test series from TestSeriesViewModel and opens a payment sheet when one
 * is tapped. onViewCreated finds the list, the no-network layout and the swipe refresh, then
 * either fetches fresh data or shows the cached list. The view model calls back into
 * showTestSeries or showNoNetwork, which switch between the two layouts and stop the refresh
 * spinner. onTestSeriesClick stores a new PaymentsBinding, and a later showDiscount applies the
 * coupon to it, so a discount reply relies on a sheet having been opened first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.misc.TestSeriesDialog;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.DetailActionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;

import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class FreeTestSeriesFragment extends BasePaymentFragment implements TestSeriesListener, TestSeriesAdapter2.TestSeriesListener, DetailActionListener {

    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set to this fragment in onViewCreated and passed to the view model and adapter as a
     * listener.
     */
    public FreeTestSeriesFragment self;
    public TestSeriesViewModel viewModel;
    /**
     * Set by onTestSeriesClick and read by showDiscount; null until a test series has been
     * clicked.
     */
    public PaymentsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_test_series, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.self = this;

        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        // Scoped to this fragment, so the cached free list survives configuration changes but not
        // the fragment itself.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a stack selected, the list is always refetched behind a progress indicator.
        // Otherwise the cached list is shown at once and fetched only when empty, so the first
        // pass may show an empty list until the fetch calls back.
        if (AppUtils.isStackSelected()) {
            showProgress();
            viewModel.fetchFreeTestSeries(self);
        } else {

            if (viewModel.getFreeTestSeries().isEmpty()) {
                viewModel.fetchFreeTestSeries(self);
            }

            showTestSeries(viewModel.getFreeTestSeries());
        }

        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchFreeTestSeries(self));
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeries) {

        dismissProgress();

        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // Keeps only entries whose total test count parses to zero or more; a negative value such
        // as "-1" drops the entry, and a non-numeric value throws NumberFormatException.
        List<TestSeriesModel> list = new ArrayList<>();

        for (TestSeriesModel m : testSeries) {
            if (Integer.parseInt(m.getTotalTestTitle()) >= 0) {
                list.add(m);
            }
        }

        // A new adapter is built on every call, so each refresh replaces the whole list; the host
        // activity must implement TestSeriesListener2 for this cast.
        TestSeriesAdapter2 adapter = new TestSeriesAdapter2(this, (TestSeriesListener2) getActivity(), self, this, list);
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideLoading() {
        dismissProgress();
    }

    @Override
    public final void onTestSeriesClick(TestSeriesModel model) {
        TestSeriesDialog testDialog;
        testDialog = new TestSeriesDialog(context);

        binding = PaymentsBinding.inflate(getLayoutInflater());

        // The host activity is cast to PreviousYearsPaperActivity when it is one and to
        // TestSeriesActivity otherwise, so any other host throws ClassCastException.
        testDialog.showPaymentSheet(binding, model, paymentViewModel   ,this,getActivity() instanceof PreviousYearsPaperActivity? (PreviousYearsPaperActivity)getActivity(): (TestSeriesActivity)getActivity(), bharatXViewModel,this );

    }

    @Override
    public final void showNoNetwork() {
        dismissProgress();

        swipeRefresh.setRefreshing(false);

        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Applies the coupon to the binding of the most recently opened sheet.
        dismissProgress();
        applyCoupon(binding, discountModel);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel model) {
        // Selecting a series clears the hide-solution flag before storing the selection.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public final void showLoading() {
        showProgress();
    }

    @Override
    public final void resetMyTestSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onQuizSeriesSelected(QuizTestSeriesDataModel model) {

    }

    @Override
    public final void showQuizTestSeries(List<QuizTestSeriesDataModel> quizSeries) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after the first onViewCreated, so the list is rebuilt from the
        // cached data there and again on every return to this screen.
        showTestSeries(viewModel.getFreeTestSeries());
    }
}
