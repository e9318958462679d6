/*
 * Shows Google Drive course sub-categories in tabs backed by a ViewPager, inside a swipe-refresh
 * layout. onCreateView binds the views, takes the activity-scoped CourseViewModel, shows a
 * progress indicator for one second, and wires up the page listener, refresh listener and tabs.
 * onViewCreated then resolves the category name and observes the view model's course list and
 * category data. Both observers are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.callback.RefreshListener;
import app.listeners.CategoryObserver;
import app.listeners.ResultObserver;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

public class GoogleDriveCourseFragment extends BasePaymentFragment {
    public static final int INITIAL_PAGE = 0;

    public ViewPager viewPager;
    public String categoryName;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CourseViewModel viewModel;

    /**
     * categoryName comes from a "categoryName" argument; GoogleDriveCourseActivity's extras have
     * none, so the sub-categories are asked for without an exam.
     */
    public GoogleDriveCourseFragment() { }

    /** The category is kept as an argument too, so a recreated fragment reads it back. */
    public GoogleDriveCourseFragment(String categoryName) {
        this.categoryName = categoryName;
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout binding = view.findViewById(R.id.test_series_tabs);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);

        // Scoped to the activity, so this fragment shares one CourseViewModel with its host and
        // any sibling fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        showProgress();

        // The progress indicator is dismissed after a fixed 1000 ms, not when the data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        }, 1000);

        // on page listener
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh is enabled only on page 0; on any other page, for example page
                // 2, it is disabled.
                boolean enabled = position == 0;
                if (GoogleDriveCourseFragment.this.swipeRefreshLayout != null) {
                    GoogleDriveCourseFragment.this.swipeRefreshLayout.setEnabled(enabled);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        });

        // Refresh is handled by a RefreshListener built with this fragment and tag 18.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 18));

        // Links the tabs to the pager, so selecting a tab changes the page and the tabs follow the
        // pager's adapter.
        binding.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the saved argument when the field was not set by the one-argument
        // constructor, for example after the system recreates the fragment; categoryName can still
        // be null here.
        if (categoryName == null && getArguments() != null)
            categoryName = getArguments().getString("categoryName");
        // Both observers use the view lifecycle owner, so they are removed with the view and do
        // not pile up when the view is created again.
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        viewModel.getGDCategory(categoryName).observe(getViewLifecycleOwner(), new CategoryObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
