/*
 * Shows the list of test series fetched through TestSeriesViewModel, and opens either an
 * offline-test form or a payment sheet when a series is tapped. The view model reports back
 * through showTestSeries, showNoNetwork, showLoading and hideLoading. showTestSeries and
 * showNoNetwork each leave exactly one of three views visible: the list, the empty layout or the
 * no-network layout. Taps arrive from TestSeriesAdapter2, which receives this fragment as several
 * of its listeners. The payment sheet's binding is kept in dialogBinding so that a later
 * showDiscount can apply a coupon to that sheet. The list is fetched on creation when a stack is
 * selected, on every resume and on swipe-to-refresh.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.TestSeriesBinding;
import app.misc.TestSeriesDialog;
import app.util.AppUtils;
import app.view.DetailActionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment extends BasePaymentFragment implements TestSeriesListener, TestSeriesAdapter2.TestSeriesListener, DetailActionListener {

    /**
     * Assigned in onCreateView only when all six required children are found.
     */
    public TestSeriesBinding binding;
    /**
     * Bound to the payment sheet opened by the most recent non-offline tap. It stays null until
     * such a tap happens.
     */
    public PaymentsBinding dialogBinding;


    public TestSeriesViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a LinearLayout, since the binding
        // constructor casts it to one.
        View view = inflater.inflate(R.layout.fragment_test_series, null, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.browse_test_series;
        TextView browseTestSeries = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.browse_test_series);
        if (browseTestSeries != null) {
            missingId = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                missingId = R.id.no_test_series_layout;
                LinearLayout noTestSeriesLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_test_series_layout);
                if (noTestSeriesLayout != null) {
                    missingId = R.id.no_test_series_message;
                    TextView noTestSeriesMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_test_series_message);
                    if (noTestSeriesMessage != null) {
                        missingId = R.id.test_series_list;
                        RecyclerView testSeriesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_list);
                        if (testSeriesList != null) {
                            missingId = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.test_series_swipe_refresh);
                            if (swipeRefresh != null) {
                                return (binding = new TestSeriesBinding((LinearLayout) view, browseTestSeries,
                                        noNetworkLayout, noTestSeriesLayout, noTestSeriesMessage, testSeriesList,
                                        swipeRefresh, 1)).getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. For example, if browse_test_series exists but
        // no_network_layout does not, the error names no_network_layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the list it holds is shared by the fetch, the stored-list
        // path and the click handlers below.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a stack selected, the list is always fetched. Otherwise the view model's current
        // list is shown at once, and when that list is empty the views stay as inflated.
        if (AppUtils.isStackSelected()) {
            showProgress();
            fetchTestSeries();
        } else {
            if (!AppUtils.isListEmpty(storedTestSeries()))
                showTestSeries(storedTestSeries());
        }


        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setOnRefreshListener(() -> {
            fetchTestSeries();
        });

    }


    /** The series this page lists, as last loaded: all of them (the live page lists the live ones). */
    public List<TestSeriesModel> storedTestSeries() {
        return viewModel.getAllTestSeries();
    }

    /** Asks the server for the series this page lists. */
    public void fetchTestSeries() {
        // This fragment is passed as the listener that receives the result.
        viewModel.fetchAllTestSeries(this);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // Progress is dismissed first, whichever branch follows.
        dismissProgress();
        // The choice between list and empty layout is made on the list as received, before the
        // filtering below.
        if (testSeries.size() != 0) {
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noTestSeriesLayout.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);

            ArrayList<TestSeriesModel> testSeries2 = new ArrayList<>();


            // only series that contain at least one test or PDF are listed
            for (TestSeriesModel testSeries1 : testSeries) {
                // Both counts arrive as strings. A null count adds nothing, and a non-numeric one
                // throws NumberFormatException. For example, "0" tests and "3" PDFs give 3, so the
                // series is kept; "0" and null give 0, so it is dropped.
                int countCheck = 0;
                if (testSeries1.getTotalTestTitle() != null) {
                    countCheck = countCheck + Integer.parseInt(testSeries1.getTotalTestTitle());
                }

                if (testSeries1.getTotaltestpdf() != null) {
                    countCheck = countCheck + Integer.parseInt(testSeries1.getTotaltestpdf());
                }

                if (countCheck > 0) {
                    testSeries2.add(testSeries1);
                }

            }

            // The host activity must implement TestSeriesListener2, or this cast throws
            // ClassCastException.
            TestSeriesListener2 testSeriesListener2 = (TestSeriesListener2) this.getActivity();

            // This fragment fills three of the adapter's listener slots, and a new adapter is
            // built on every load.
            TestSeriesAdapter2 adapter = new TestSeriesAdapter2(this, testSeriesListener2, this, this, testSeries2);
            ((RecyclerView) binding.testSeriesList).setLayoutManager(new LinearLayoutManager(TestSeriesFragment.this.getContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) binding.testSeriesList).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
            // An empty response shows only the empty layout and stops the refresh spinner.
            binding.noTestSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizToShow) {

    }


    @Override
    public void hideLoading() {
        dismissProgress();
    }



    @Override
    public void onTestSeriesClick(TestSeriesModel testSeries) {
        // Only a series whose offline-test flag is exactly "1" goes to the offline form. Null,
        // empty or any other value opens the payment sheet.
        if (!AppUtils.isNullOrEmpty(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
            // The view model keeps the chosen series, and the form activity is started with no
            // extras.
            viewModel.setOfflineTestSeries(testSeries);
            Intent intent = new Intent(requireActivity(), OfflineTestFormActivity.class);
            startActivity(intent);
        } else {


            // Each tap inflates a new binding and replaces dialogBinding, so showDiscount always
            // works on the latest sheet.
            dialogBinding = PaymentsBinding.inflate(getLayoutInflater());

            TestSeriesDialog dialog = new TestSeriesDialog(context);
            // The host must be a TestSeriesActivity, or this cast throws ClassCastException.
            dialog.showPaymentSheet(dialogBinding, testSeries, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);


        }
    }

    @Override
    public void onQuizSeriesSelected(QuizTestSeriesDataModel quizSeries) {

    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        // The hide-solution flag is cleared before the selection is stored.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void resetMyTestSeries() {
        viewModel.setMyTestSeries(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, which includes the first resume right after
        // onViewCreated.
        fetchTestSeries();
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // dialogBinding must already have been set by an opened payment sheet; the discount is
        // written into that sheet's views.
        dismissProgress();
        applyCoupon(dialogBinding, discountModel);
    }


    @Override
    public void showNoNetwork() {
        // Both spinners stop, and only the no-network layout stays visible.
        dismissProgress();
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noTestSeriesLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showProgress();
    }


}
