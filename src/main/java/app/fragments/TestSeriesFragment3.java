/*
 * Shows a heading over tabbed test-series pages. onCreateView builds the ordered tab titles from
 * the view model's presence checks and remote config flags. onViewCreated makes an adapter that
 * maps each title back to a new child fragment, links tabs and pager, and starts four fetches that
 * report to this fragment as the listener. The listener callbacks have empty bodies here, so
 * fetched data is not shown by this class itself.
 */
package app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import app.view.TestSeriesListener;

import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class TestSeriesFragment3 extends BasePaymentFragment implements TestSeriesListener {

    public TestSeriesViewModel viewModel;

    public Resources resources;

    /**
     * Points to this fragment, set in onCreateView, and is handed to the fetches and to
     * MyTestSeriesFragment as the listener.
     */
    public TestSeriesFragment3 fragment;

    /**
     * List order is tab order. getItem finds a page by comparing a title with the same string
     * resources.
     */
    public ArrayList<String> tabTitles;

    public ViewPager viewPager;

    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null.
     */
    public String heading;

    public TestSeriesFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        fragment = this;

        tabTitles = new ArrayList<>();

        // The same Resources object later resolves titles in getItem, so matching compares strings
        // from one source.
        resources = getActivity().getResources();

        // The presence checks choose the leading tabs. Live and own series with the flag on give
        // [live, my, all], and neither present gives [all].
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if (RemoteConfig.isMyTestSeriesEnabled())
                tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (RemoteConfig.isMyTestSeriesEnabled())
                tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }
        // Each extra tab needs config loaded and its value equal to "1". Intrinsics.areEqual
        // compares without failing on a null value.
        if (RemoteConfig.isConfigAvailable() && Intrinsics.areEqual("1", RemoteConfig.getConfig().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES())) {
            tabTitles.add(resources.getString(R.string.previous_year_papers));
        }
        if (RemoteConfig.isConfigAvailable() && Intrinsics.areEqual("1", RemoteConfig.getConfig().getTest().getTELEGRAM_IN_TEST_SERIES())) {
            tabTitles.add(resources.getString(R.string.telegram));
        }

        // With no own series but the flag on, the "my" tab goes last. Live only, flag on and both
        // config values "1" give [live, all, previous year, telegram, my].
        if (!viewModel.isMyTestSeriesPresent() && RemoteConfig.isMyTestSeriesEnabled())
            tabTitles.add(resources.getString(R.string.my_test_series));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);

        TextView textView = view.findViewById(R.id.test_series_heading);
        textView.setText(heading);

        // The adapter reads tabTitles and resources, so onCreateView must have filled them first.
        TestSeriesPagerAdapter testSeriesPagerAdapter = new TestSeriesPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(testSeriesPagerAdapter);
        // Keeps every page alive, so 5 tabs give a limit of 4. One tab keeps the default of 1.
        int adjacentFragment = 1;
        if (testSeriesPagerAdapter.getCount() > 1) {
            adjacentFragment = testSeriesPagerAdapter.getCount() - 1;
        }
        viewPager.setOffscreenPageLimit(adjacentFragment);
        // Linking after setAdapter lets the tab layout build its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // All four requests report back through TestSeriesListener to this fragment.
        viewModel.fetchAllTestSeries(fragment);
        viewModel.fetchFreeTestSeries(fragment);
        viewModel.fetchMyTestSeries(fragment);
        viewModel.fetchLiveTestSeries(fragment);

        // The tab strip is shown only when there is more than one title.
        if (tabTitles.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeriesModels) {
    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) {
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void onQuizSeriesSelected(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void resetMyTestSeries() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Sets the heading that onViewCreated puts into the header text view.
     */
    public TestSeriesFragment3(String heading) {
        this.heading = heading;
    }

    /**
     * Builds a fresh child fragment for a position each time the pager asks for one, based on that
     * position's title.
     */
    public final class TestSeriesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public TestSeriesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            String title = tabTitles.get(position);

            // A title that matches none of these strings falls through to the all-series page
            // below.
            if (title.equals(resources.getString(R.string.live_test_series))) {
                return new LiveTestSeriesFragment();
            } else if (title.equals(resources.getString(R.string.my_test_series))) {
                // Hands the host fragment to this page.
                return new MyTestSeriesFragment(fragment);
            } else if (title.equals(resources.getString(R.string.all_test_series))) {
                return new TestSeriesFragment();
            } else if (title.equals(resources.getString(R.string.previous_year_papers))) {
                return new FreeTestSeriesFragment();
            } else if (title.equals(resources.getString(R.string.telegram))) {
                return new TelegramTestSeriesFragment();
            }

            return new TestSeriesFragment();
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }
}
