/*
 * Shows an exam's title above three fixed tabs for live classes, timetable and subjects, each a
 * fresh fragment that receives the exam id. The id and name come from the arguments in
 * onCreateView, so the fragment must be created with a bundle holding "examid" and "examName".
 * onViewCreated then sets the title and wires the pager to the tab bar.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

public class ExamYoutubeFragment extends BasePaymentFragment {

    public String examId;
    public String examName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, and the keys are case-sensitive, so "examid" and
        // "examName" must match the caller's keys exactly.
        examId=getArguments().getString("examid");
        examName=getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.youTubeTitle)).setText(examName);

        Fragment fragment = new StudyCoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment.setArguments(bundle);

        TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        ViewPager viewPager1 = view.findViewById(R.id.youtube_tabs_viewPager);

        // The child fragment manager keeps the tab pages owned by this fragment.
        ExamPagerAdapter adapter = new ExamPagerAdapter(getChildFragmentManager());
        viewPager1.setAdapter(adapter);
        // Two off-screen pages plus the visible one keep all three tabs alive.
        viewPager1.setOffscreenPageLimit(2);
        // Set up after setAdapter so the tab labels come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager1);
        viewPager1.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager1));
    }

    public final class ExamPagerAdapter extends FragmentPagerAdapter {

        public ExamPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Positions map to tabs in the same order as getItem: live, timetable, subjects; any
            // other position gets a null title.
            switch (position) {
                case 0:
                    return ExamYoutubeFragment.this.getActivity().getResources().getString(R.string.live);
                case 1:
                    return ExamYoutubeFragment.this.getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return ExamYoutubeFragment.this.getActivity().getResources().getString(R.string.subjects);
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {

            // A new bundle on each call, so each page gets its own copy of the exam id; positions
            // outside 0 to 2 would return this plain Fragment, but getCount limits the range.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);

            switch (position) {
                case 0:
                    fragment = new FreeClassesFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new StudyCoursesFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed count matching the three cases in getItem and getPageTitle.
            return 3;
        }
    }
}
