package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.view.TestSeriesListener;

/** The "live test series" tab of the test-series screen; pull-to-refresh fetches the live series for host. */
public class LiveTestSeriesFragment extends Fragment {
    public TestSeriesViewModel viewModel;
    public TestSeriesListener host;
}
