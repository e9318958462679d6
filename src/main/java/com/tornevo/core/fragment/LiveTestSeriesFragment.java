package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.callback.PermissionResultDispatcher;
import app.fragments.TestSeriesFragment;
import app.view.TestSeriesListener;

/**
 * The "live test series" tab of the test-series screen: the live series, listed and opened as the
 * all-series page does; pull-to-refresh (PermissionResultDispatcher 18) fetches the live series
 * for host, this page.
 */
public class LiveTestSeriesFragment extends TestSeriesFragment {
    public TestSeriesListener host;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set first, because fetchTestSeries passes host, which is null until this line runs.
        host = this;
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setOnRefreshListener(new PermissionResultDispatcher(this, 18));
    }

    @Override
    public List<TestSeriesModel> storedTestSeries() {
        // Only the live series; the all-series list of the base page is not consulted here.
        return viewModel.getLiveTestSeries();
    }

    @Override
    public void fetchTestSeries() {
        // Results go to host, which is this page once the view is created.
        viewModel.fetchLiveTestSeries(host);
    }
}
