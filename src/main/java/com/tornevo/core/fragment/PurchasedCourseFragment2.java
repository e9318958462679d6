/*
 * Shows a purchased course as a tab pager whose tabs come from a list of titles built at creation.
 * onCreateView reads the course id, test id and purchase flag, creates the two doubt fragments and
 * fills the title list. onViewCreated then attaches an adapter that maps each title to a page
 * fragment, with those ids as its arguments. The Tests tab appears only when the test id is not
 * "0", and the tab strip scrolls only for purchased courses. A floating button, which starts
 * hidden, opens a request form for the course.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PurchasedCourseFragment2 extends Fragment {
    private String courseid, testid, isPurchased;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<String> vodList = new ArrayList<>();
    private PagerAdapter mAdapter;
    /**
     * Holds the tab titles in page order; the adapter's count, titles and page choice are all read
     * from it.
     */
    public ArrayList<String> fragments;
    private FloatingActionButton requestFormFAB;
    private CourseViewModel courseViewModel;
    /**
     * Static, so both doubt fragments are shared by every instance of this class and replaced each
     * time onCreateView runs.
     */
    public static DoubtFragment allDoubtsFragment, myDoubtsFragment;
    private SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedPreferences = AppUtil.getAppPreferences(getContext());
        courseid = getArguments().getString("courseid");
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        allDoubtsFragment = new DoubtFragment(false, courseid);
        myDoubtsFragment = new DoubtFragment(true, courseid);
        fragments = new ArrayList<>();
        // The view model is scoped to this fragment, so it lives as long as this fragment does.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        courseViewModel.getSelectedCourseModel();
        Timber.e("Course ID : " + courseid);
        // Must run before onViewCreated sets the adapter, since getCount returns the size of this
        // list.
        populateFragmentList();
        return inflater.inflate(R.layout.complete_purchased_course_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.youtube_tabs);
        viewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        requestFormFAB = view.findViewById(R.id.requestFormFAB);
        requestFormFAB.setVisibility(View.GONE);
        requestFormFAB.setOnClickListener(v -> openRequestForm());
        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        int ll = 1;
        // With the titles Live, Tests and Recorded the limit is 2; with Tests left out there are
        // two pages and the limit is 1.
        if (mAdapter.getCount() > 1) {
            ll = mAdapter.getCount() - 1;
        }
        viewPager.setOffscreenPageLimit(ll);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Only the value "1" gives scrollable tabs; null or any other value gives fixed tabs.
        if (isPurchased != null && "1".equals(isPurchased)) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void openRequestForm() {
        RequestFormFragment f = new RequestFormFragment();
        Bundle b = new Bundle();
        b.putString("courseid", courseid);
        f.setArguments(b);
        FragmentHelper.AddFragment(getContext(), R.id.fragment_container, f, RequestFormFragment.TAG);
    }

    public DoubtFragment getAllDoubtsFragment() {
        return allDoubtsFragment;
    }

    public DoubtFragment getMyDoubtsFragment() {
        return myDoubtsFragment;
    }

    private void populateFragmentList() {
        fragments.add("Live");
        // A null test id is not equal to "0", so it still adds the Tests tab; testid "0" leaves
        // only Live and Recorded.
        if (!"0".equalsIgnoreCase(testid)) {
            fragments.add("Tests");
        }
        fragments.add("Recorded");
    }

    /**
     * Copies the three ids into a fresh Bundle, then picks the page class by the title at pos; an
     * unmatched title falls back to a live-classes fragment.
     */
    private Fragment getFragment(int pos) {
        String boxTitle = fragments.get(pos);
        Bundle args = new Bundle();
        args.putString("courseid", courseid);
        args.putString("testid", testid);
        args.putString("isPurchased", isPurchased);
        if (checkConditionForVOD(pos)) {
            args.putString("courseid", getCourseIDForVOD(pos));
            MyCourseStudyFragment studyMyCourseFragment = new MyCourseStudyFragment();
            studyMyCourseFragment.setArguments(args);
            return studyMyCourseFragment;
        } else if (boxTitle.equals("Recorded")) {
            MyCourseStudyFragment studyMyCourseFragment = new MyCourseStudyFragment();
            studyMyCourseFragment.setArguments(args);
            return studyMyCourseFragment;
        } else if (boxTitle.equals("Live")) {
            LiveUpcomingFragment liveUpcomingCourseFragment = new LiveUpcomingFragment();
            liveUpcomingCourseFragment.setArguments(args);
            return liveUpcomingCourseFragment;
        } else if (boxTitle.equals("Tests")) {
            CourseTestSeriesFragment testSeriesMyCourseFragment = new CourseTestSeriesFragment();
            testSeriesMyCourseFragment.setArguments(args);
            return testSeriesMyCourseFragment;
        } else if (boxTitle.equals("Telegram")) {
            TelegramFragment telegramFragment = new TelegramFragment();
            telegramFragment.setArguments(args);
            return telegramFragment;
        } else if (boxTitle.equals("All Doubts")) {

            // Records which doubt list is showing in the IS_MY_DOUBT preference, but only for
            // courses whose test id is not "0"; the shared doubt instance is returned rather than
            // a new one.
            if (!"0".equalsIgnoreCase(testid)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", false).apply();
            }

            return allDoubtsFragment;
        } else if (boxTitle.equals("My Doubts")) {

            if (!"0".equalsIgnoreCase(testid)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", true).apply();
            }

            return myDoubtsFragment;
        } else {
            LiveUpcomingFragment liveUpcomingCourseFragment2 = new LiveUpcomingFragment();
            liveUpcomingCourseFragment2.setArguments(args);
            return liveUpcomingCourseFragment2;
        }
    }

    private String getCourseIDForVOD(int vodArrayPos) {
        // Aligns the end of vodList with the end of the tab list: with three tabs and two VOD ids,
        // position 2 maps to index 1 and position 1 to index 0.
        return vodList.get((vodList.size() + vodArrayPos) - fragments.size());
    }

    private boolean checkConditionForVOD(int vodArrayPos) {
        // With no VOD ids, no page is given a VOD course id.
        if (vodList.isEmpty()) {
            return false;
        }
        try {
            Timber.e("Position - %s", vodList.get(vodArrayPos));
            fragments.size();
            vodList.size();
            return false;
        } catch (Exception e) {
            fragments.size();
            vodList.size();
            return false;
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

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
            // Tab labels are the raw titles from the list, so the strings compared in getFragment
            // must match them exactly.
            return fragments.get(position);
        }
    }

}
