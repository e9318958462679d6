/*
 * Hosts three tabs of a teacher's courses: video courses, pen-drive courses and Google Drive
 * courses, each built with the same courseType. onCreateView builds a CoursePagerAdapter on the
 * child fragment manager and links the TabLayout and the ViewPager in both directions. It sets the
 * offscreen limit so that every page stays alive. courseType comes from the constructor or, for a
 * fragment recreated through the empty constructor, from the "courseType" argument.
 */
package app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment2 extends BasePaymentFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CoursePagerAdapter pagerAdapter;
    public String courseType;
    public Resources res;

    /** courseType is kept as an argument too, so a fragment recreated by the system reads it back. */
    public TeacherCoursesFragment2(String courseType) {
        this.courseType = courseType;
        Bundle args = new Bundle();
        args.putString("courseType", courseType);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        // Only a fragment built through the empty constructor reaches this with a null field; the
        // argument was stored by the other constructor.
        if (courseType == null && getArguments() != null)
            courseType = getArguments().getString("courseType");
        // res must be set before the adapter is built, because the adapter's constructor reads its
        // titles from it.
        res = getActivity().getResources();
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        Objects.requireNonNull(getActivity());
        FragmentManager manager = getChildFragmentManager();
        pagerAdapter = new CoursePagerAdapter(manager);
        // With the three pages this gives a limit of 2, so no page is ever destroyed while
        // switching. A single page would get the limit 1.
        int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(pagerAdapter);

        return view;
    }

    public final class CoursePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> titles;

        public CoursePagerAdapter(FragmentManager manager) {
            super(manager, 1);

            // The titles list only decides the page count. getPageTitle returns its own strings,
            // and position 0 uses video_courses rather than paid_courses.
            this.titles = new ArrayList();
            this.titles.add(res.getString(R.string.paid_courses));
            this.titles.add(res.getString(R.string.pen_drive));
            this.titles.add(res.getString(R.string.google_drive_course));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return res.getString(R.string.video_courses);
                case 1:
                    return res.getString(R.string.pen_drive);
                case 2:
                    return res.getString(R.string.google_drive_course);

                default:
                    // Reached only for a position past 2, which a count of 3 never asks for.
                    return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The plain Fragment is returned only for a position outside 0 to 2.
            Fragment fragment = new Fragment();
            switch (position){
                case 0:
                    // Each call builds a new page fragment that receives the same courseType.
                    fragment = new TeacherCoursesFragment(courseType);
                    break;
                case 1:
                    fragment = new PenDriveCoursesFragment(courseType);
                    break;
                case 2:
                    fragment = new GoogleDriveCoursesFragment(courseType);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }

    /**
     * Used by the system when it recreates the fragment; courseType is then read back from the
     * arguments in onCreateView.
     */
    public TeacherCoursesFragment2() {

    }
}
