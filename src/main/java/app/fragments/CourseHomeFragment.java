/*
 * Shows a course home screen with a list of featured courses and a three-column grid of exam
 * categories, both read from a CourseViewModel scoped to this fragment. onViewCreated binds the
 * views, starts the course and category fetches, renders whatever courses the view model already
 * returns, then builds the category grid from its category cache. Courses pass through
 * showCourses, which keeps only those flagged as featured; a network failure goes through
 * showNoNetwork, and a retry asks a MainActivity host to reload. The category list leaves out the
 * "For All" and "My Courses" entries and is narrowed either by an optional "filter" argument or to
 * categories that have courses.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter4;
import app.adapter.CourseCategoryAdapter3;
import app.adapter.CourseCategoryAdapter3.CategoryClickListener;
import app.common.CourseUtils;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends BasePaymentFragment implements CourseCallbacks, CategoryClickListener {
    // Views
    public RecyclerView featuredRecycler, categoryRecycler;
    public TextView featuredTitle;
    public LinearLayout noNetworkLayout;

    // Adapters
    public CourseAdapter4 courseAdapter;
    public CourseCategoryAdapter3 categoryAdapter;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is a different instance from
     * the tabs screen's own CourseViewModel.
     */
    public CourseViewModel viewModel;
    /**
     * Host context held from onAttach until onDetach, and null outside that window.
     */
    public Context context2;

    // Data
    public ArrayList allCourses = new ArrayList();
    /**
     * Categories left after dropping the "For All" and "My Courses" entries; cleared and rebuilt
     * on each onViewCreated.
     */
    public ArrayList filteredCategories = new ArrayList();
    public List<CourseCategoryItem> courseCategories = new ArrayList<>();
    public CourseTabsFragment courseTabs;
    /** The tabs screen under the name the category click handler reads. */
    public CourseTabsFragment courseTabsFragment;

    public String filter = "";

    public CourseHomeFragment() {}

    /**
     * Both tabs fields receive the same instance.
     */
    public CourseHomeFragment(CourseTabsFragment courseTabs) {
        this.courseTabs = courseTabs;
        this.courseTabsFragment = courseTabs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_home_fragment_layout, container, false);
    }


    @Override
    public void showCourses(List<CourseModel> courses) {
        // Filter featured courses
        ArrayList<CourseModel> featuredCourses = new ArrayList<>();
        for (CourseModel course : courses) {
            // Only the exact string "1" counts as featured; with the constant on the left, a null
            // flag simply fails the test.
            if ("1".equals(course.getIsFeatured())) {
                featuredCourses.add(course);
            }
        }

        // Update UI
        if (!featuredCourses.isEmpty()) {
            // With at least one featured course the section is shown and the no-network notice
            // hidden; with none, the title and list are hidden and the notice is left as it was.
            featuredTitle.setVisibility(View.VISIBLE);
            featuredRecycler.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // Set up adapter
            courseAdapter = new CourseAdapter4(
                    ((ExampurStyleCourseActivity) getActivity()),
                    listener,
                    listener,
                    featuredCourses,
                    allCourses
            );
            // The adapter built above gets listener twice plus the shared allCourses list, so
            // listener must already be set, and the host must be an ExampurStyleCourseActivity or
            // the cast throws.
            CourseUtils.setLinearLayoutManager(1, false, featuredRecycler);
            featuredRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            featuredTitle.setVisibility(View.GONE);
            featuredRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetwork() {
        // Both lists are hidden so only the notice shows; a later showCourses with featured
        // courses hides the notice again.
        featuredRecycler.setVisibility(View.GONE);
        categoryRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) { }

    @Override
    public void onNetworkRetry() {
        // Retry does something only when the host is a MainActivity; on any other host it is
        // ignored.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).reloadData();
        }
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // The selection is stored in this fragment's own view model.
        viewModel.setSelectedCourse(course);
    }

    /**
     * Set to this in onViewCreated and handed to the featured-course adapter as its callbacks.
     */
    public CourseHomeFragment listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context2 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context2 = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        featuredRecycler = view.findViewById(R.id.featuredVideosRecycler);
        categoryRecycler = view.findViewById(R.id.examCategoryRecycler);
        featuredTitle = view.findViewById(R.id.featuredVideosText);
        TextView categoryTitle = view.findViewById(R.id.examCategoryText);

        // Set up RecyclerViews
        featuredRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setNestedScrollingEnabled(false);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        AppUtils.getAppPreferences(context2);

        // Any exception here, such as a missing arguments bundle, is swallowed and filter keeps
        // its empty default.
        try {
            filter = getArguments().getString("filter");
        }catch (Exception exception){
        }

        // Must come before the showCourses call below, which passes listener into the adapter.
        listener = this;
        allCourses = new ArrayList();

        new ArrayList<>();

        // The fragment is passed as the callbacks, so results can also arrive later through
        // showCourses or showNoNetwork.
        viewModel.fetchAllCourses(this);
        viewModel.fetchCategories();

        // Renders the courses the view model already holds, without waiting for the fetch above.
        showCourses(viewModel.getAllCourse());

        filteredCategories.clear();

        courseCategories = viewModel.getCourseCategoriesFromCache();
        for(CourseCategoryItem item : courseCategories) {
            // Names are compared ignoring case, so "for all" or "MY COURSES" are dropped too.
            if(item.getExamCategory().equalsIgnoreCase("For All") || item.getExamCategory().equalsIgnoreCase("My Courses")) continue;
            filteredCategories.add(item);
        }

        // With a filter, categories match by case-insensitive substring: filter "ssc" keeps both
        // "SSC CGL" and "Bank SSC".
        if(!AppUtils.isNullOrEmpty(filter)) {
            ArrayList<CourseCategoryItem> matchingCategories = new ArrayList<>();
            for (CourseCategoryItem item : (ArrayList<CourseCategoryItem>) filteredCategories) {
                if (item.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    matchingCategories.add(item);
                }
            }
            categoryAdapter = new CourseCategoryAdapter3(matchingCategories,(CategoryClickListener)this);
        }else {
            // Without a filter, a category is kept only when the view model has a non-empty course
            // list for it.
            ArrayList<CourseCategoryItem> nonEmptyCategories = new ArrayList<>();
            for (CourseCategoryItem item : (ArrayList<CourseCategoryItem>) filteredCategories) {
                if (!AppUtils.isListEmpty(viewModel.getCategoryCourses(item.getExamCategory()))) {
                    nonEmptyCategories.add(item);
                }
            }
            categoryAdapter = new CourseCategoryAdapter3(nonEmptyCategories,(CategoryClickListener)this);
        }

        // Three columns per row, so seven categories fill two full rows and one cell of a third.
        categoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        categoryRecycler.setAdapter(categoryAdapter);
    }
}
