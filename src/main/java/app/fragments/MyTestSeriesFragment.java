/*
 * Lists the user's own test series and opens a payment sheet for a tapped one. The fragment-scoped
 * TestSeriesViewModel holds the list, and fetchMyTestSeries is given this fragment, whose
 * TestSeriesListener callbacks redraw the list, the no-network panel or the discount. When
 * AppUtils.isStackSelected() is true, every view creation refetches behind a progress indicator.
 * Otherwise the cached list is shown at once and fetched only when it is empty. onResume redraws
 * from the cached list without fetching.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.misc.TestSeriesDialog;
import app.util.AppUtils;
import app.view.DetailActionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;
import app.ui.binding.PaymentsBinding;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class MyTestSeriesFragment extends BasePaymentFragment implements TestSeriesListener,
    TestSeriesAdapter2.TestSeriesListener, DetailActionListener {

  public TestSeriesViewModel testSeriesViewModel;
  public RecyclerView testSeriesList;
  public LinearLayout noNetworkLayout;
  public LinearLayout noTestSeriesLayout;
  public SwipeRefreshLayout swipeRefresh;
  /**
   * Self-reference set in onViewCreated and passed as the listener to every fetch, including the
   * one in the refresh lambda.
   */
  public MyTestSeriesFragment fragment;
  public TextView browseTestSeries;
  public TestSeriesAdapter2 testSeriesAdapter;
  public PaymentsBinding binding;
  /**
   * Null when the empty constructor is used, which also happens when the system recreates the
   * fragment; changeTab then does nothing.
   */
  public TestSeriesFragment3 dialogHolder;

  public MyTestSeriesFragment() {
  }

  public MyTestSeriesFragment(TestSeriesFragment3 confirmDialogHolder) {
    this.dialogHolder = confirmDialogHolder;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_test_series, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must be set before the fetch calls below, which pass it along.
    this.fragment = this;
    testSeriesList = view.findViewById(R.id.test_series_list);
    noNetworkLayout = view.findViewById(R.id.no_network_layout);
    noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
    browseTestSeries = view.findViewById(R.id.browse_test_series);
    swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

    testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

    if (AppUtils.isStackSelected()) {
      showProgress();
      testSeriesViewModel.fetchMyTestSeries(fragment);
    } else {
      // Only an empty cache triggers a fetch here, and no progress indicator is shown for it.
      if (testSeriesViewModel.getMyTestSeries().isEmpty()) {
        testSeriesViewModel.fetchMyTestSeries(fragment);
      }
      // The cached list is drawn right away, even while a fetch started just above is still
      // running.
      showTestSeries(testSeriesViewModel.getMyTestSeries());
    }

    // Pull to refresh always refetches; the result comes back through showTestSeries or
    // showNoNetwork.
    swipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchMyTestSeries(fragment));

    browseTestSeries.setOnClickListener(v -> changeTab(1));

  }

  @Override
  public void showLoading() {
    showProgress();
  }

  @Override
  public void hideLoading() {
    dismissProgress();
  }

  @Override
  public void showTestSeries(List<TestSeriesModel> testSeriesModels) {
    dismissProgress();
    noNetworkLayout.setVisibility(View.GONE);
    swipeRefresh.setRefreshing(false);
    // The choice between the list and the empty layout comes from the view model's own state, not
    // from the size of the list passed in.
    if (testSeriesViewModel.isMyTestSeriesPresent()) {
      testSeriesList.setVisibility(View.VISIBLE);
      noNetworkLayout.setVisibility(View.GONE);
      noTestSeriesLayout.setVisibility(View.GONE);
      swipeRefresh.setRefreshing(false);

      List<TestSeriesModel> filteredTestSeries = new ArrayList<>();
      // Only series with at least one test title or PDF are kept. For example, "3" titles and a
      // null PDF count gives 3, so the series is kept; "0" and "0" gives 0, so it is dropped.
      for (TestSeriesModel model : testSeriesModels) {
        int count = 0;
        if(model.getTotalTestTitle() != null){
          // The counts arrive as strings; text that is not a number throws NumberFormatException.
          count += Integer.parseInt(model.getTotalTestTitle());
        }
        if (model.getTotaltestpdf() != null) {
          count += Integer.parseInt(model.getTotaltestpdf());
        }
        if(count > 0){
          filteredTestSeries.add(model);
        }
      }

      // The host activity must implement TestSeriesListener2, or this cast throws. A new adapter
      // is built on every call.
      testSeriesAdapter = new TestSeriesAdapter2(this, (TestSeriesListener2) getActivity(), fragment, this, filteredTestSeries);
      testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
      testSeriesList.setAdapter(testSeriesAdapter);
      testSeriesAdapter.notifyDataSetChanged();
    } else {
      // The no-network panel was already hidden at the top of this method.
      noTestSeriesLayout.setVisibility(View.VISIBLE);
      testSeriesList.setVisibility(View.GONE);
    }
  }

  @Override
  public void showNoNetwork() {
    dismissProgress();
    swipeRefresh.setRefreshing(false);
    testSeriesList.setVisibility(View.GONE);
    noNetworkLayout.setVisibility(View.VISIBLE);
    noTestSeriesLayout.setVisibility(View.GONE);
  }

  @Override
  public void showDiscount(DiscountModel discountModel) {
    dismissProgress();
    // binding is set only in onTestSeriesClick, so the discount is applied to the payment sheet
    // opened most recently.
    applyCoupon(binding, discountModel);
  }

  @Override
  public void onTestSeriesClick(TestSeriesModel model) {
    TestSeriesDialog testSeriesDialog = new TestSeriesDialog(context);
    // A fresh binding is inflated for each tap and kept for showDiscount.
    this.binding = PaymentsBinding.inflate(getLayoutInflater());
    testSeriesDialog.showPaymentSheet(binding, model, paymentViewModel, this, null, bharatXViewModel, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // This also runs right after the first view creation, so the list is drawn from the cache
    // again then.
    this.showTestSeries(testSeriesViewModel.getMyTestSeries());
  }

  @Override
  public void onTestSeriesSelected(TestSeriesModel model) {
    testSeriesViewModel.setHideSolution(false);
    testSeriesViewModel.setSelectedTestSeries(model);
  }

  @Override
  public void onQuizSeriesSelected(QuizTestSeriesDataModel model) {
    // no op
  }

  @Override
  public void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    // no op
  }

  @Override
  public void resetMyTestSeries() {
    testSeriesViewModel.setMyTestSeries(true);
  }

  /**
   * Moves the test-series pager of the hosting TestSeriesFragment3 to the given tab; without such
   * a host (the purchases screen) there is no pager to move.
   */
  public void changeTab(int position) {
    if (dialogHolder != null) {
      // For example, the browse link passes 1 and moves the host pager to its second page.
      dialogHolder.viewPager.setCurrentItem(position);
    }
  }
}
