/*
 * Builds a tabbed course browser: a Home tab always comes first, then an all-courses tab and one
 * tab per exam category that has courses. titles holds the tab order and pages maps each title to
 * its fragment; the pager adapter reads both, so every entry must be in both. onViewCreated sets
 * up the pager, shows progress, seeds the Home tab and starts the course fetch with this fragment
 * as callback. showCourses then finishes the tab list and only after that attaches the adapter.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.view.CourseCallbacks;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.collection.ArrayMap;

public class CourseTabsFragment extends BasePaymentFragment implements CourseCallbacks {

    public ViewPager viewPager;
    /**
     * The adapter belongs to this instance, so each fragment's pager keeps its own adapter.
     */
    public CoursePagerAdapter pagerAdapter;
    /**
     * Final, so it is cleared rather than replaced when the view is rebuilt.
     */
    public final ArrayList titles = new ArrayList();
    /**
     * Keyed by tab title; the values are the page fragments.
     */
    public ArrayMap pages;
    public List<CourseCategoryItem> categories;
    public TabLayout tabLayout;
    public CourseViewModel courseViewModel2;
    public Resources resources;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the fragment's own resources when the activity returns none.
        if (requireActivity().getResources() != null) {
            resources = requireActivity().getResources();
        } else {
            resources = getResources();
        }

        courseViewModel2 = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        tabLayout = view.findViewById(R.id.course_tabs);
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than the activity.
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());

        // The pager and tabs are linked both ways here, but the adapter is not attached until
        // showCourses runs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        showProgress();

        CourseHomeFragment h= new CourseHomeFragment(this);
        pages = new ArrayMap<>();
        // Both collections restart from Home alone, so a rebuilt view does not keep tabs from an
        // earlier pass.
        titles.clear();
        pages.put("Home", h);
        titles.add("Home");

        courseViewModel2.fetchAllCourses(this);

    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        if(!AppUtils.isListEmpty(courses)){
            // The all-courses tab appears only when the fetched list is non-empty, and then always
            // right after Home.
            pages.put(resources.getString(R.string.all_courses), new AllCourseFragment());
            titles.add(resources.getString(R.string.all_courses));
        }

        categories = courseViewModel2.getCourseCategoriesFromCache();
        for(CourseCategoryItem item : categories){
            // The titles check stops a category named like an existing title from adding a
            // duplicate tab and overwriting that title's page in the map.
            if(!item.getExamCategory().equalsIgnoreCase("For All") && !item.getExamCategory().equalsIgnoreCase("My Courses") && !titles.contains(item.getExamCategory())) {
                // Categories with no courses get no tab.
                if(!AppUtils.isListEmpty(courseViewModel2.getCategoryCourses(item.getExamCategory()))) {
                    pages.put(item.getExamCategory(), new CategoryCoursesFragment(item.getExamCategory()));
                    titles.add(item.getExamCategory());
                }
            }
        }

        dismissProgress();
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive: four tabs give a limit of three, and a single tab gives one.
        int offScreenLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offScreenLimit);
        // Called after the adapter is set, so the tabs are built from its page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void showNoNetwork() {
        // The course list could not be loaded: the no-network notice instead of a blank pager.
        dismissProgress();
        // Needs the fragment's view to exist when this callback arrives.
        getView().findViewById(R.id.no_network_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkRetry() {

    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {

    }

    @Override
    public void onCourseSelected(CourseModel course) {

    }

    public final class CoursePagerAdapter extends FragmentPagerAdapter {
        public CoursePagerAdapter(FragmentManager supportFragmentManager) {
            // With this behavior only the visible page is resumed; the others stay started.
            super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Looks the page up by its title; a title without a page throws NullPointerException
            // instead of returning null.
            return Objects.requireNonNull((Fragment) pages.getOrDefault(titles.get(position), null));
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }
}
