/*
 * Shows a purchased course as tabs over a ViewPager: Live, Tests and Recorded. The course id, test
 * id and purchase flag are read from the arguments in onCreateView and handed to each page
 * fragment the adapter creates. The same course id goes to a request form opened from a floating
 * button, which starts hidden.
 */
package com.tornevo.core.fragment;

import app.fragments.CourseTestSeriesFragment;
import app.fragments.LiveUpcomingFragment;
import app.fragments.MyCourseStudyFragment;
import app.fragments.TelegramFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.CompletePurchasedCourseFragmentLayoutBinding;
import com.tornevo.core.utils.FragmentHelper;
import com.google.android.material.tabs.TabLayout;

public class PurchasedCourseFragment extends Fragment {

    private CompletePurchasedCourseFragmentLayoutBinding binding;
    private String courseid, testid, isPurchased;

    /**
     * Builds page fragments on demand from the fields read in onCreateView, so those fields must
     * be set before the adapter asks for a page.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }
        @Override
        public Fragment getItem(int position) {
            // Each page gets its own new Bundle holding the same three ids.
            Fragment fragment = new Fragment();
            Bundle args = new Bundle();
            args.putString("courseid", courseid);
            args.putString("testid", testid);
            args.putString("isPurchased",isPurchased);
            if (position == 0) {
                fragment = new LiveUpcomingFragment();
                fragment.setArguments(args);
            } else if (position == 1) {
                fragment = new CourseTestSeriesFragment();
                fragment.setArguments(args);
            } else if (position == 2) {
                fragment = new MyCourseStudyFragment();
                fragment.setArguments(args);
            } else if (position == 3) {
                fragment = new TelegramFragment();
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // getCount fixes the pager at three pages, so getItem and getPageTitle are asked only
            // for positions 0 to 2.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
           String title = null;
            if (position == 0) {
                title = "Live";
            } else if (position == 1) {
                title = "Tests";
            } else if (position == 2) {
                title = "Recorded";
            } else if (position == 3) {
                return getContext().getResources().getString(R.string.doubts);
            }
            return title;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments, since getArguments() is dereferenced
        // directly for each of the three string keys.
        binding = CompletePurchasedCourseFragmentLayoutBinding.inflate(getLayoutInflater());
        this.courseid = getArguments().getString("courseid");
        this.testid = getArguments().getString("testid");
        this.isPurchased = getArguments().getString("isPurchased");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> openRequestForm());
        PagerAdapter mAdapter = new PagerAdapter(getChildFragmentManager());
        binding.fragmentViewpager.setAdapter(mAdapter);
        // Keeps all but the current page alive offscreen: with three pages the limit is 2, so no
        // page is destroyed while swiping, and a single page still gets the minimum of 1.
        int ll = 1;
        if (mAdapter.getCount() > 1) {
            ll = mAdapter.getCount() - 1;
        }
        binding.fragmentViewpager.setOffscreenPageLimit(ll);
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
        binding.fragmentTabs.setTabMode(0);
        // These listeners keep tab selection and pager position in step in both directions.
        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));
        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));
    }

    /**
     * Passes only the course id to the request form, which is added to the activity's
     * fragment_container under its TAG.
     */
    private void openRequestForm() {
        RequestFormFragment f = new RequestFormFragment();
        Bundle b = new Bundle();
        b.putString("courseid",courseid);
        f.setArguments(b);
        FragmentHelper.AddFragment(getContext(), R.id.fragment_container, f, RequestFormFragment.TAG);
    }
}
