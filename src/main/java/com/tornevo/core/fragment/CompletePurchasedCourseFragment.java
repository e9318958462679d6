/*
 * Builds the tabbed screen for one course from three string arguments, courseid, testid and
 * isPurchased, read in onCreateView from the fragment's arguments Bundle, which must be set.
 * onCreateView also creates the two doubt fragments and fills the tab titles through
 * populateFragments2: "Recorded", "Live", and "Tests" unless testid is "0". onViewCreated builds a
 * pager whose adapter maps each title to a child fragment through getFragment, which passes the
 * same three arguments on. The request-form button is wired to open RequestFormFragment but starts
 * hidden.
 */
package com.tornevo.core.fragment;

import app.fragments.CourseTestSeriesFragment;
import app.fragments.LiveUpcomingFragment;
import app.fragments.MyCourseStudyFragment;
import app.fragments.TelegramFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.CompletePurchasedCourseFragmentLayoutBinding;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompletePurchasedCourseFragment extends CustomFragment {

    /**
     * Created in onCreateView and used again in onViewCreated, so the two must run in that order.
     */
    private CompletePurchasedCourseFragmentLayoutBinding binding;
    private List<String> fragments;
    private String courseID;
    private CourseViewModel courseViewModel;
    private String testID;
    private String isPurchased;
    private SharedPreferences sharedPreferences;

    /**
     * Static, so these are shared by every instance of this class, and each onCreateView replaces
     * them with new instances for the current courseid.
     */
    public static DoubtFragment allDoubtsFragment;
    public static DoubtFragment myDoubtsFragment;

    private List<String> vodList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CompletePurchasedCourseFragmentLayoutBinding.inflate(getLayoutInflater());

        sharedPreferences = AppUtil.getAppPreferences(getContext());

        fragments = new ArrayList<>();
        // getArguments must return a Bundle here, or this line throws. A missing key gives null
        // rather than an exception.
        courseID = getArguments().getString("courseid");
        testID = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // Both are created once per view and returned as they are by getFragment, unlike the other
        // tabs, which get a new fragment on each call.
        allDoubtsFragment = new DoubtFragment(false, courseID);
        myDoubtsFragment = new DoubtFragment(true, courseID);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lasts across
        // configuration changes of this fragment only.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        courseViewModel.getSelectedCourseModel();
        // Fills the titles before onViewCreated builds the adapter, whose count and titles come
        // from this list.
        populateFragments2();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listener is attached even though the button is hidden, so making it visible is
        // enough to enable the request form.
        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> openRequestForm());

        PagerAdapter mAdapter = new PagerAdapter(getChildFragmentManager());
        binding.fragmentViewpager.setAdapter(mAdapter);
        // With three tabs the limit is 2, so every page stays alive; with two tabs it is 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        binding.fragmentViewpager.setOffscreenPageLimit(limit);
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
        // More than three titles switch to scrollable tabs. populateFragments2 adds at most three,
        // so here the tabs stay fixed and fill the width.
        if (mAdapter.getCount() > 3) {
            binding.fragmentTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        binding.fragmentTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));
        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));
    }


    private void populateFragments() {
        fragments.add("Recorded");
        if(!"0".equalsIgnoreCase(testID)) {
            fragments.add("Tests");
        }

        fragments.add("Live");

        "1".equals(isPurchased);
        "1".equals(isPurchased);
        "0".equals(isPurchased);
    }

    private void populateFragments2() {
        fragments.add("Recorded");
        fragments.add("Live");

        // testid "0" leaves two tabs, Recorded and Live; any other value, null included, adds
        // Tests as the third tab.
        if(!"0".equalsIgnoreCase(testID)) {
            fragments.add("Tests");
        }

        "1".equals(isPurchased);
        "1".equals(isPurchased);
        "0".equals(isPurchased);
    }

    /**
     * Same paging setup as the other tab screens: only the visible page is resumed, and the pages
     * are built lazily through getFragment.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Each tab gets its own Bundle holding courseid, testid and isPurchased. Titles are matched
     * exactly, case included, and an unknown title falls back to LiveUpcomingFragment.
     */
    public Fragment getFragment(int position) {
        String fragment = fragments.get(position);
        Bundle args = new Bundle();
        args.putString("courseid", courseID);
        args.putString("testid", testID);
        args.putString("isPurchased", isPurchased);
        if (fragment.equals("Recorded")) {
            MyCourseStudyFragment studyMyCourseFragment = new MyCourseStudyFragment();
            studyMyCourseFragment.setArguments(args);
            return studyMyCourseFragment;
        } else if (fragment.equals(false)) {
            RecordedUpcomingFragment upcomingMyCourseFragment = new RecordedUpcomingFragment();
            upcomingMyCourseFragment.setArguments(args);
            return upcomingMyCourseFragment;
        } else if (fragment.equals("Live")) {
            LiveUpcomingFragment liveMyCourseFragment = new LiveUpcomingFragment();
            liveMyCourseFragment.setArguments(args);
            return liveMyCourseFragment;
        } else if (fragment.equals(getContext().getResources().getString(R.string.doubts))) {
            TelegramFragment telegramFragment = new TelegramFragment();
            telegramFragment.setArguments(args);
            return telegramFragment;
        } else if (fragment.equals("Demo")) {
            DemoFragment demoFragment = new DemoFragment();
            demoFragment.setArguments(args);
            return demoFragment;
        } else if (fragment.equals("Tests")) {
            CourseTestSeriesFragment testSeriesMyCourseFragment = new CourseTestSeriesFragment();
            testSeriesMyCourseFragment.setArguments(args);
            return testSeriesMyCourseFragment;
        } else if (fragment.equals("All Doubts")) {
            // The IS_MY_DOUBT flag records which doubt tab was created last, but only when testid
            // is not "0"; with "0" the stored value is left unchanged.
            if(!"0".equalsIgnoreCase(testID)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", false).apply();
            }
            return allDoubtsFragment;
        } else if (fragment.equals("My Doubts")){
            if(!"0".equalsIgnoreCase(testID)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", true).apply();
            }
            return myDoubtsFragment;
        } else {
            LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
            liveUpcomingFragment.setArguments(args);
            return liveUpcomingFragment;
        }
    }

    /**
     * Only courseid is passed to the form. FragmentHelper adds it into R.id.fragment_container
     * under RequestFormFragment.TAG, and getContext must be non-null.
     */
    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseID);
        fragment.setArguments(bundle);
        FragmentHelper.AddFragment(getContext(), R.id.fragment_container, fragment, RequestFormFragment.TAG);
    }

    /**
     * These getters return the static fields, so they yield whichever instances the latest
     * onCreateView created.
     */
    public DoubtFragment getAllDoubtsFragment() {
        return allDoubtsFragment;
    }

    public DoubtFragment getMyDoubtsFragment() {
        return myDoubtsFragment;
    }

    private String getCourseIDForVOD(int position){
        return vodList.get(position + vodList.size() - fragments.size());
    }

    private boolean checkConditionForVOD(int position){
        if(vodList.isEmpty())
            return false;
        return false;
    }
}
