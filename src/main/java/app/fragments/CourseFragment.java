/*
 * Shows a tabbed pager of course screens whose tabs depend on a remote flag and on whether the
 * user has a course of their own. The context saved in onAttach supplies the resources, and
 * onCreateView builds the view binding. onViewCreated then gets the view models and builds the
 * adapter before linking tabs and pager. The adapter constructor reads resources, courseViewModel
 * and binding, so all three must be set before it runs. The static pagerAdapter is shared by every
 * instance and is cleared in onDestroyView only while this view's pager still holds it.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.collection.ArrayMap;
import app.config.RemoteConfig;

import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class CourseFragment extends BasePaymentFragment {

    /**
     * Static, so it outlives any single view: each onViewCreated replaces it, and a later instance
     * may overwrite it before an earlier one is destroyed.
     */
    public static CoursePagerAdapter pagerAdapter;

    public CourseViewModel courseViewModel;

    public Resources resources;

    public Context attachedContext;

    public androidx.fragment.app.SmallLayoutBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onViewCreated reads resources through it; it is null again after onDetach.
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = R.id.course_tabs;
        // Inflated without a parent, so the container is not used to build the root's layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_course, (ViewGroup) null, false);
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // Each required child is looked up by ID, and a missing one throws with the resource name
        // in the message instead of failing later on a null view.
        if (tabLayout == null) {
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        } else {
            int i2 = R.id.course_tabs_viewPager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (viewPager == null) {
                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            } else {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new androidx.fragment.app.SmallLayoutBinding(root, tabLayout, viewPager, 3);

                return root;
            }
        }
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Clears the shared reference only when this pager shows that same adapter, so an adapter
        // built by a newer instance is kept.
        if (binding != null && ((ViewPager) binding.z).getAdapter() == pagerAdapter) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter is built, because its constructor reads both resources and
        // courseViewModel.
        this.resources = this.attachedContext.getResources();
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);

        ComboViewModel comboViewModel = (ComboViewModel) new ViewModelProvider(this).get(ComboViewModel.class);
        // Without a host activity no adapter is built and the pager stays empty.
        if (getActivity() != null) {
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            // The off-screen limit is the page count minus one, so every page stays alive: 2 tabs
            // give 1. A single tab fails the check below and also keeps 1. Tabs and pager are then
            // linked both ways before the adapter is set.
            int i = 1;
            if (pagerAdapter.getCount() > 1) {
                i = pagerAdapter.getCount() - 1;
            }
            ((ViewPager) binding.z).setOffscreenPageLimit(i);
            ((TabLayout) binding.y).setupWithViewPager((ViewPager) binding.z);
            ((ViewPager) binding.z).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.y));
            ((TabLayout) binding.y).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.z));
            ((ViewPager) binding.z).setAdapter(pagerAdapter);
        }

    }

    /**
     * Keeps fragments in a map keyed by the localized tab title, while the titles list fixes tab
     * order, and getItem goes from position to title to fragment.
     */
    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public ArrayMap fragments = new ArrayMap<>();

        public ArrayList titles = new ArrayList<>();

        public CoursePagerAdapter(FragmentManager fm) {
            super(fm, 1);
            // The doubts tab is added first, and only when the remote flag is on and the view
            // model reports a course of the user's own.
            if (RemoteConfig.isDoubtsEnabled() && CourseFragment.this.courseViewModel.isMyCoursePresent()) {
                this.fragments.put(CourseFragment.this.resources.getString(R.string.doubts), new DoubtsFragment());
                this.titles.add(CourseFragment.this.resources.getString(R.string.doubts));
            }
            Fragment fragment = new AllCourseFragment();
            // Passes this fragment's arguments on to the all-courses page.
            fragment.setArguments(CourseFragment.this.getArguments());
            this.fragments.put(CourseFragment.this.resources.getString(R.string.all_courses), fragment);
            // After this tab the map holds one or two entries. With one, the tab strip is set to
            // GONE, and with two it is VISIBLE.
            this.titles.add(CourseFragment.this.resources.getString(R.string.all_courses));
            ((TabLayout) CourseFragment.this.binding.y).setVisibility(this.fragments.size() < 2 ? 8 : 0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The map returns null for a title it lacks, and requireNonNull turns that into an
            // exception. The constructor fills titles and map together, so each position has an
            // entry.
            Fragment orDefault = (Fragment) this.fragments.getOrDefault(this.titles.get(position), null);
            Objects.requireNonNull(orDefault);
            return orDefault;
        }

        @Override
        public int getCount() {
            // Count comes from the titles list, which always holds at least the all-courses entry.
            return this.titles.size();
        }
    }
}
