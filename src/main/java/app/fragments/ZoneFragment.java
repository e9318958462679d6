/*
 * Builds a tabbed pager of up to three child fragments: my courses, time table and recent classes.
 * Each tab is included according to a remote configuration flag. Every child receives this
 * fragment's arguments. The tabs are linked to the pager first and are filled once the adapter is
 * set at the end of onViewCreated.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.listeners.FragmentTabAdapter;
import layouts.FacultyItemBinding;
import androidx.viewbinding.ViewBindings;

public class ZoneFragment extends BasePaymentFragment {

    public FacultyItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other fragments here, this layout is inflated against the container, not
        // attached, so its layout params resolve against that parent.
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        int i = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
        if (viewPager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                i = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new FacultyItemBinding(root, viewPager, tabLayout, title, 8);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FacultyItemBinding binding = this.binding;
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), 1);
        Fragment myCourses = new MyCoursesFragment();
        Fragment timeTable = new TimeTableFragment();
        Fragment recentClasses = new RecentClassesFragment();
        // Each child gets this fragment's arguments, which is null if none were set.
        myCourses.setArguments(getArguments());
        timeTable.setArguments(getArguments());
        recentClasses.setArguments(getArguments());
        // Until the remote configuration has been updated, the tab is added by default. After the
        // update, only the value "1" adds it. For example, "0" drops the tab after an update, but
        // it is still shown before one. The same rule applies to the two checks below.
        if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getMY_COURSE_IN_MY_ZONE()) : true) {
            adapter.addFragment(myCourses, getActivity().getResources().getString(R.string.zone_my_course_title));
        }
        if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getTIMETABLE_IN_MY_ZONE()) : true) {
            adapter.addFragment(timeTable, getActivity().getResources().getString(R.string.zone_live_class_title));
        }
        if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true) {
            adapter.addFragment(recentClasses, getActivity().getResources().getString(R.string.zone_recent_class_title));
        }
        ((ViewPager) this.binding.pager).setOffscreenPageLimit(2);
        ((ViewPager) this.binding.pager).setAdapter(adapter);
    }

}
