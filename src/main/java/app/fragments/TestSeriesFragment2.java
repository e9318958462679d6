/*
 * Lists test series in a swipe-refreshable RecyclerView, with TestSeriesViewModel as the source
 * and this fragment as its listener. The list the view model already holds is drawn at once, both
 * on view creation and on each resume. fetchAllTestSeries and swipe refresh deliver fresh lists
 * through showTestSeries or showNoNetwork. A click opens a payment sheet from TestSeriesDialog,
 * and the binding it inflates is kept so that a discount arriving later through showDiscount is
 * applied to that sheet.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.callback.RefreshListener;
import app.logging.Logger;
import app.misc.TestSeriesDialog;
import app.ui.binding.PaymentsBinding;
import app.view.DetailActionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment2 extends BasePaymentFragment implements TestSeriesListener, TestSeriesAdapter2.TestSeriesListener, DetailActionListener {

    public TestSeriesViewModel viewModel;
    public RecyclerView testSeriesList;
    public TestSeriesFragment2 self;
    public LinearLayout noNetworkLayout, noTestSeriesLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only in onTestSeriesClick and replaced on each click, so showDiscount applies to the
     * sheet opened last.
     */
    public PaymentsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_test_series, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;

        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        swipeRefreshLayout = view.findViewById(R.id.test_series_swipe_refresh);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The cached list is drawn first, so the screen is filled before the fetch replies.
        showTestSeries(viewModel.getAllTestSeries());
        viewModel.fetchAllTestSeries(self);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
        // Redraws from the view model without fetching again.
        showTestSeries(viewModel.getAllTestSeries());
    }

    @Override
    public void showTestSeries(@NonNull List<TestSeriesModel> list) {
        Logger.log("setTestSeries");

        // The empty check uses the unfiltered size. When every model is filtered out below, the
        // list is shown with no rows rather than the no-test-series layout.
        if (list.size() == 0) {
            swipeRefreshLayout.setRefreshing(false);
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);

        } else {
            testSeriesList.setVisibility(View.VISIBLE);
            noTestSeriesLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            ArrayList<TestSeriesModel> newlists = new ArrayList<>();

            int Tottal;

            // Only models whose id is one of the three fixed ids and whose title and PDF counts
            // add up to more than zero are kept. Each count is parsed only when non-null and must
            // be numeric, or parseInt throws. Example: counts "3" and null give 3, so the model is
            // kept; "0" and "0" give 0, so it is dropped.
            for (TestSeriesModel model : list){
                if(model.getId().equals("18") || model.getId().equals("19") || model.getId().equals("20")) {
                    Tottal =0 ;
                    if (model.getTotalTestTitle() != null) {
                        Tottal = Tottal + Integer.parseInt(model.getTotalTestTitle());
                    }
                    if(model.getTotaltestpdf() != null){
                        Tottal = Tottal + Integer.parseInt(model.getTotaltestpdf());
                    }

                    if(Tottal > 0) {
                        newlists.add(model);
                    }
                }
            }

            // The host activity must implement TestSeriesListener2 for this cast. A new adapter is
            // built on each call.
            RecyclerView.Adapter<TestSeriesAdapter2.TestSeriesViewHolder> testSeriesAdapter = new TestSeriesAdapter2(this, (TestSeriesListener2) getActivity(), self,null, newlists);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public void resetMyTestSeries() {
        // Turns the view model's my-test-series flag off.
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void onQuizSeriesSelected(QuizTestSeriesDataModel quizTestSeeriesModel) {

    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        // Choosing a series also turns hiding solutions off.
        viewModel.setSelectedTestSeries(testSeriesModel);
        viewModel.setHideSolution(false);
    }

    @Override
    public void showNoNetwork() {
        Logger.log("setLayoutForNoConnection");
        swipeRefreshLayout.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showProgress();
    }



    @Override
    public void onTestSeriesClick(TestSeriesModel testSeriesModel) {
        binding = PaymentsBinding.inflate(getLayoutInflater());
        // The payment sheet needs the host to be a TestSeriesActivity and uses the payment view
        // models inherited from BasePaymentFragment.
        new TestSeriesDialog(context).showPaymentSheet(binding, testSeriesModel, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Hides the progress indicator, then applies the discount to the binding from the last
        // click. Before any click, that binding is still null.
        dismissProgress();
        applyCoupon(binding, discountModel);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
