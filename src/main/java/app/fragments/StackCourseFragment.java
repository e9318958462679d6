/*
 * Builds a tabbed course screen. When the view is created, the adapter gets an optional doubts tab
 * and an "All courses" tab. A progress indicator is then shown, and stacked categories are
 * requested with this fragment as the callback. showStackCategories adds one tab per new category,
 * hides the progress and binds the adapter to the ViewPager and TabLayout. fragmentCache is only
 * cleared, in onDestroyView.
 */
package app.fragments;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.config.RemoteConfig;
import app.text.StringUtils;
import app.view.CourseActionsListener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.bharticoncept.databinding.FragmentStackCourseLayoutBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class StackCourseFragment extends BasePaymentFragment implements CourseActionsListener {

    /**
     * Pager adapter that keeps tab order in titles and looks each page's fragment up by its title.
     */
    public static final class StackPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        /**
         * Keyed by tab title, so each title is expected to be unique; showStackCategories checks
         * titles before adding.
         */
        public ArrayMap<String, Fragment> fragments = new ArrayMap<>();
        public ArrayList<String> titles = new ArrayList<>();

        public StackPagerAdapter(@NonNull FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }
        
        /**
         * The title goes into both collections, so the list index from the pager maps through the
         * title to the fragment.
         */
        public void	addFragment(@NonNull String title, @NonNull Fragment fragment) {
            titles.add(title);
            fragments.put(title, fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(titles.get(position));
        }
    }

    /**
     * Set in onCreateView; showStackCategories touches it only while the fragment is added.
     */
    public FragmentStackCourseLayoutBinding binding;
    public CourseViewModel courseViewModel;
    public StackPagerAdapter viewPagerAdapter;
    public LinkedHashMap<String, Fragment> fragmentCache = new LinkedHashMap<>();


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        binding = FragmentStackCourseLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel combochecked = new ViewModelProvider(this).get(ComboViewModel.class);
        
        viewPagerAdapter = new StackPagerAdapter(getChildFragmentManager());

        // Both conditions must hold for the doubts tab to appear; when it does, it is added first
        // and becomes tab 0, ahead of "All courses".
        if (RemoteConfig.isTelegramTab() && courseViewModel.isMyCoursePresent()) {
            viewPagerAdapter.addFragment(getResources().getString(R.string.doubts), new DoubtsFragment());
        }
        Fragment fragmentt = new AllCourseFragment();
        // Passes this fragment's own arguments through unchanged, so the all-courses tab sees the
        // same inputs.
        fragmentt.setArguments(getArguments());
        viewPagerAdapter.addFragment(getResources().getString(R.string.all_courses), fragmentt);

        // Matched by dismissProgress at the start of showStackCategories.
        showProgress();

        // The stack id comes from the base class preferences under "SELECTED_STACK", defaulting to
        // an empty string when unset.
        courseViewModel.fetchStackedCategories(preferences.getString("SELECTED_STACK", ""), this);
    }
    
    @Override
    public void showStackCategories(@NonNull List<? extends CourseCategoryItem> categories) {
        dismissProgress();

        for (CourseCategoryItem item : categories) {
            // Skips any category whose name contains "For All" and any name already used as a tab
            // title, including the doubts and all-courses titles.
            if (!StringUtils.contains(item.getExamCategory(), "For All") && !viewPagerAdapter.titles.contains(item.getExamCategory())) {
            		viewPagerAdapter.addFragment(item.getExamCategory(), new CategoryCoursesFragment(item.getExamCategory()));
            }
        }

        // Tabs are added to the adapter even when detached, but the binding is touched only while
        // the fragment is attached.
        if (isAdded()) {
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Keeps every other page alive: 4 tabs give a limit of 3, while 1 tab still gives 1,
            // the minimum.
            int offscreenPageLimit = (viewPagerAdapter.getCount() > 1) ? (viewPagerAdapter.getCount() - 1) : 1;
            // Up to 3 tabs share the width in fixed mode; with 4 or more the strip scrolls.
            if (viewPagerAdapter.getCount() <= 3) {
                binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            } else {
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
            binding.tabs.setupWithViewPager(binding.viewPager);

            // Listeners added in both directions keep page swipes and tab taps in step.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        }
    }

    @Override
    public void showStackList(@NonNull ArrayList<StudyPassDataModel> commonList) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentCache.clear();
    }

}
