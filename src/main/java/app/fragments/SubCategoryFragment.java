/*
 * Shows one course category's subcategories, either as tabs over a pager or, when a single real
 * subcategory remains, as one CategorizedCourseSubFragment in a frame. onCreateView builds the
 * binding that every later step reads; onViewCreated restores the category, wires paging, refresh
 * and tabs, then either starts a course fetch when the view model holds no courses or observes the
 * category's subcategory data at once. showCourses, a callback of the CourseCallbacks this
 * fragment passes to that fetch, ends the spinners and makes the same pager-or-frame choice as
 * showSubCategories.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SubCategoryPagerAdapter;
import com.tornevo.core.utils.FragmentHelper;
import app.ui.binding.ViewHolderFactory;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryFragment extends BasePaymentFragment implements CourseCallbacks {

    public static final int DEFAULT_POSITION = 0;
    public ViewHolderFactory binding;
    /**
     * Category whose subcategories are shown; set by the one-argument constructor, or read back
     * from the "category" argument when the fragment was recreated through the empty constructor.
     */
    public String category;
    public CourseViewModel courseViewModel;
    public FragmentActivity activity;


    public SubCategoryFragment() {
    }

    /**
     * The category is also stored in the arguments, since a fragment recreated by the system runs
     * only the no-argument constructor and would otherwise lose it.
     */
    public SubCategoryFragment(String category){
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_course_2,null, false);
        // Each child is looked up in turn, and id is updated before each lookup so the exception
        // below names the first view that is missing.
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentLayout != null) {
            id = R.id.subcategory_viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                id = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeLayout != null) {
                    id = R.id.test_series_tabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        // Slots as later cast: primary is the pager, root the swipe layout, extra
                        // the tabs and group the frame; the inflated root must be a LinearLayout.
                        this.binding = new ViewHolderFactory((LinearLayout) view, fragmentLayout, viewPager, swipeLayout, tabLayout, 3);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the arguments only when no constructor set the category, as after
        // recreation.
        if (category == null && getArguments() != null) {
            category = getArguments().getString("category");
        }
        // Activity-scoped, so any fragment of the same activity asking for CourseViewModel gets
        // this instance and the courses it already holds.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        ((ViewPager)binding.primary).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {


            @Override
            public void onPageSelected(int pos) {
               // Pull to refresh works only on the first page: selecting page 2, for example,
               // disables the swipe layout so vertical drags there start no refresh.
               boolean enabled = pos == 0;

                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) binding.root;
                if (!(swipeLayout == null)) {
                    swipeLayout.setEnabled(enabled);
                }

            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }
        });

        ((SwipeRefreshLayout)binding.root).setOnRefreshListener(() -> {
            // Passes this fragment as the callbacks; its showCourses clears the refresh spinner.
            courseViewModel.fetchAllCourses(this);
        });
        ((TabLayout)binding.extra).setupWithViewPager((ViewPager)binding.primary);


        // With no courses held, a full fetch runs behind the progress dialog; otherwise the
        // category's subcategories are observed straight away, tied to the activity's lifecycle.
        if(AppUtils.isListEmpty(courseViewModel.getAllCourse())){
            showProgress();
            courseViewModel.fetchAllCourses(this);
        }else{
            // getActivity is null once the fragment is detached, and observing needs a lifecycle
            // owner.
            if (getActivity() != null) {
                courseViewModel.getCategory(category).observe(getActivity(), subCategoryResponse -> {
                    showSubCategories(subCategoryResponse);
                });
            }
        }
    }

    public void showSubCategories(CourseSubCategoryResponse subCategoryResponse) {
        List<SubCategoryType> subCat = subCategoryResponse.getTypes();
        List<SubCategoryType> list = new ArrayList<>();
        // Subcategories typed "all", in any letter case, are dropped before counting.
        String cond ="all";
        for(SubCategoryType item : subCat){
            if (!item.getType().equalsIgnoreCase(cond)) {
                list.add(item);
            }
        }
        this.activity = getActivity();
        // state is only a flag: the tests below hold exactly when activity is non-null.
        int state = 1;
        // With exactly one real subcategory the pager is skipped and a CategorizedCourseSubFragment for it
        // is shown in the frame instead.
        if (!AppUtils.isListEmpty(list) && list.size() == 1) {
            // Nothing is shown if the fragment is no longer added or has no activity.
            if (isAdded()) {
                if ((this.activity != null ? 0 : state) == 0) {
                    Fragment fragment = new CategorizedCourseSubFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    // The new fragment gets the category and the one remaining subcategory type;
                    // for types [All, Maths] that is Maths.
                    bundle.putString("sub_category", list.get(0).getType());
                    fragment.setArguments(bundle);
                    ((FrameLayout) binding.group).setVisibility(View.VISIBLE);
                    ((SwipeRefreshLayout)binding.root).setVisibility(View.GONE);
                    // Swaps the fragment into the frame by the frame's id, under the tag
                    // COURSE_CATEGORY.
                    FragmentHelper.ReplaceFragment(requireActivity(), ((FrameLayout) binding.group).getId(), fragment, "COURSE_CATEGORY");
                    return;
                }
                return;
            }
            return;
        }
        // Reached with zero or with two or more remaining subcategories, such as [All] alone or
        // [All, Maths, Physics].
        if (isAdded()) {
            if ((this.activity != null ? 0 : state) == 0) {
                ((FrameLayout)binding.group).setVisibility(View.GONE);
                ((SwipeRefreshLayout)binding.root).setVisibility(View.VISIBLE);
                // The adapter gets the full type list, "all" included, so [All, Maths, Physics]
                // gives three pages although the count above was two; the child fragment manager
                // makes the pages belong to this fragment.
                SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), subCategoryResponse.getTypes(), category, Boolean.FALSE);
                ((ViewPager)binding.primary).setAdapter(subCategoryPagerAdapter);
            }
        }
    }

    /**
     * Course selection, refreshed lists, network retries and the no-network state have no effect
     * on this screen.
     */
    @Override
    public void onCourseSelected(CourseModel course) {

    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) binding.root;
        // Stops the spinner only when it is refreshing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Ends the progress dialog shown before the first fetch; a refresh never showed it.
        dismissProgress();


        // Then makes the same choice as showSubCategories: the frame with one
        // CategorizedCourseSubFragment for a single non-"all" subcategory, or otherwise the pager
        // over all types.
        if (getActivity() != null){
            courseViewModel.getCategory(category).observe(getActivity(), subCategoryResponse -> {
                List<SubCategoryType> subCat = subCategoryResponse.getTypes();
                List<SubCategoryType> list = new ArrayList<>();
                String cond ="all";
                for(SubCategoryType item : subCat){
                    if (!item.getType().equalsIgnoreCase(cond)) {
                        list.add(item);
                    }
                }
                this.activity = getActivity();
                int state = 1;
                if (!AppUtils.isListEmpty(list) && list.size() == 1) {
                    if (isAdded()) {
                        if ((this.activity != null ? 0 : state) == 0) {
                            Fragment fragment = new CategorizedCourseSubFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("category", category);
                            bundle.putString("sub_category", list.get(0).getType());
                            fragment.setArguments(bundle);
                            ((FrameLayout) binding.group).setVisibility(View.VISIBLE);
                            ((SwipeRefreshLayout)binding.root).setVisibility(View.GONE);
                            FragmentHelper.ReplaceFragment(requireActivity(), ((FrameLayout) binding.group).getId(), fragment, "COURSE_CATEGORY");
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (isAdded()) {
                    if ((this.activity != null ? 0 : state) == 0) {
                        ((FrameLayout)binding.group).setVisibility(View.GONE);
                        ((SwipeRefreshLayout)binding.root).setVisibility(View.VISIBLE);
                        SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), subCategoryResponse.getTypes(), category, Boolean.FALSE);
                        ((ViewPager)binding.primary).setAdapter(subCategoryPagerAdapter);
                    }
                }
            });
        }
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {

    }

    @Override
    public void onNetworkRetry() {

    }

    @Override
    public void showNoNetwork() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
