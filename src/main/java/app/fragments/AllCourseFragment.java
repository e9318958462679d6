/*
 * Shows a swipe-to-refresh list of courses whose source is chosen once in onViewCreated: courses
 * for a class number, subscription courses, all courses, or the courses of a stack saved in
 * preferences under SELECTED_STACK. Each fetch goes through CourseViewModel with this fragment as
 * the callback target, and the pull-to-refresh listener repeats the same fetch. showCourses picks
 * one of three adapters (stack purchase, styled cards, plain cards) and may narrow the list by
 * exam category through filterCourses, which reads and can overwrite the shared filter field.
 * onResume repaints from the lists the view model already holds.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter4;
import app.adapter.StackPurchaseAdapter;
import app.config.RemoteConfig;
import app.logging.Logger;
import app.ui.binding.AllCourseBinding;
import app.util.AppUtils;
import app.view.CourseActionsListener;
import app.view.CourseCallbacks;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BasePaymentFragment implements CourseCallbacks ,
        CourseActionsListener
{

    public CourseViewModel viewModel;
    public AllCourseBinding binding;

    public CourseAdapter3 adapter;

    /**
     * Passed to CourseAdapter4 next to the incoming list; inside showCourses the parameter of the
     * same name shadows it, so plain courseList there means the parameter.
     */
    public final ArrayList<CourseModel> courseList = new ArrayList<>();

    /**
     * Set to this in onViewCreated and passed to every adapter as its fragment, so it is null
     * until the view has been created.
     */
    public AllCourseFragment fragment;

    /** This screen, under the names the merged refresh handlers pass to the course fetches. */
    public AllCourseFragment subscriptionListener;
    public AllCourseFragment assetId;

    /**
     * -1 means no class was given; any other value routes the screen to the per-class fetch and
     * keeps onResume from repainting.
     */
    public int classNumber = -1;

    public boolean isSubscription;

    /**
     * Read from the "filter" argument; filterCourses can replace an empty value with the
     * remote-config key, after which it stays non-empty for later calls.
     */
    public String filter = "";

    /**
     * The class number lives only in this field, not in the arguments, so an instance the
     * framework rebuilds through the no-argument constructor starts again at -1.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    public AllCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AllCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before any fetch starts, because the callbacks hand fragment to the adapters they
        // build.
        this.fragment = this;
        this.subscriptionListener = this;
        this.assetId = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // With no arguments getArguments() returns null and the call throws; the catch keeps the
        // defaults, an empty filter and isSubscription false.
        try {
            this.filter = getArguments().getString("filter", "");
            this.isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {}

        // A non-empty saved stack wins over every other mode, including a class number passed to
        // the constructor.
        String selectedStack = preferences.getString("SELECTED_STACK", "");

        if (AppUtils.isNullOrEmpty(selectedStack)) {
            if (classNumber != -1) {
                Logger.b("AllCourseFragment: Class Number. %s", classNumber);
                // Only the per-class path shows progress first, because it has no cached list to
                // paint while waiting.
                showProgress();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(
                        () -> viewModel.fetchAllCoursesByClass(classNumber, this));

            } else if (isSubscription) {
                // The list the view model already holds is painted at once, then replaced when the
                // fetch calls back.
                showSubscriptionCourses(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this);
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(
                        () -> viewModel.fetchSubscriptionCourses(this));

            } else {
                showCourses(viewModel.getAllCourse());
                viewModel.fetchAllCourses(this);
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(
                        () -> viewModel.fetchAllCourses(this));
            }
        } else {
            // The stack path paints nothing up front and waits for the fetch callback.
            viewModel.fetchStackedCourses(this, selectedStack);
            ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(
                    () -> viewModel.fetchStackedCourses(this, selectedStack));
        }
    }

    /**
     * Shows the course list, filtered by category when a filter is set
     */
    @Override
    public void showCourses(List<CourseModel> courseList)
    {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        // A null or empty list shows the empty layout, hides the list and error views, and returns
        // before any adapter is built.
        if (AppUtils.isListEmpty(courseList))
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            dismissProgress();
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);


        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));


        // When AppUtils reports a selected stack, the list goes to StackPurchaseAdapter through
        // its differ, with the purchase status read from preferences (default "0").
        if (AppUtils.isStackSelected())
        {
            String status = preferences.getString("STACK_PURCHASE_STATUS", "0");
            StackPurchaseAdapter adapter = new StackPurchaseAdapter(status);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            // Passing false keeps the courses whose category does not contain the filter; this
            // call can also set filter to the remote-config key if it was empty.
            adapter.differ.submitList(filterCourses(courseList, false));

        }
        else if (RemoteConfig.isStyledPaidCourse() && filter.isEmpty() && getActivity() instanceof ExampurStyleCourseActivity)
        {

            // The styled cards act on the styled course screen; in any other host (the course
            // screen a slider opens) the plain cards below are shown.
            CourseAdapter4 adapter = new CourseAdapter4((ExampurStyleCourseActivity) getActivity(), fragment, this, courseList, this.courseList);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else
        {


            // Reached when no stack is selected and the styled cards don't apply: a non-empty
            // filter, a host other than ExampurStyleCourseActivity, or the remote flag off.
            if (!AppUtils.isNullOrEmpty(filter))
            {

                // Here the filter is known non-empty, so the flag is true and only matches are
                // kept: with filter "ssc", a course in category "SSC CGL" stays and one in
                // "Banking" is dropped.
                adapter = new CourseAdapter3(getActivity(), fragment, filterCourses(courseList, !AppUtils.isNullOrEmpty(filter)), true, this, isSubscription);
            }
            else
            {

                adapter = new CourseAdapter3(getActivity(), fragment, courseList, true, this, isSubscription);
            }
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        dismissProgress();
    }

    /**
     * Filters courses by their exam category against the 'filter' string,
     * keeping matches or non-matches depending on the flag
     */
    public List<CourseModel> filterCourses(List<CourseModel> courseList, boolean calculated)
    {
        List<CourseModel> filteredCourses = new ArrayList<>();

        // The empty-filter fallback is written to the field, not to a local, so it persists for
        // every later call and for the branch choice in showCourses.
        if (AppUtils.isNullOrEmpty(filter))
        {
            filter = RemoteConfig.getPaidCoursesFilterOneKey();

        }

        if (calculated)
        {
            for (CourseModel c : courseList)
            {
                // Both sides are upper-cased so the match ignores case; every course must have a
                // non-null exam category or this line throws.
                if (c.getExamCategory().toUpperCase().contains(filter.toUpperCase()))
                {

                    filteredCourses.add(c);
                }

            }
        }
        else
        {
            for (CourseModel c : courseList)
            {
                // With an empty filter contains("") is true for every category, so the first test
                // is false and only filter.isEmpty() keeps each course.
                if (!c.getExamCategory().toUpperCase().contains(filter.toUpperCase()) || filter.isEmpty())
                {
                    filteredCourses.add(c);

                }


            }
        }
        // Logs the size of the input list, not of the filtered result.
        Logger.b("filterCourseList : %s", courseList.size());
        return filteredCourses;
    }


    /** The refreshed course list callback: the subscription courses. */
    @Override
    public void onCoursesRefreshed(List<CourseModel> data) {
        // Refreshed data is always drawn as subscription courses, with no filtering and no stack
        // adapter.
        showSubscriptionCourses(data);
    }

    /**
     * Shows subscription-based courses
     */
    public void showSubscriptionCourses(List<CourseModel> data) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        // Null and empty lists both fall to the empty-layout branch; a non-empty list always gets
        // a new plain CourseAdapter3.
        if (data != null && !data.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);

            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

            adapter = new CourseAdapter3(getActivity(), fragment, data, true, this, isSubscription);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();

            dismissProgress();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            dismissProgress();
        }
    }

    /**
     * Hides the list and shows the error layout; the empty layout's visibility is left as it was.
     */
    @Override
    public void showNoNetwork() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkRetry() {
        // Progress is dismissed only when the host is MainActivity; any other host is left
        // unchanged.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscription mode is tested first, so a subscription screen repaints subscription
        // courses even when a class number is set; per-class screens are not repainted here.
        if (isSubscription) {
            showSubscriptionCourses(viewModel.getSubscriptionCourses());
        } else if (classNumber == -1) {
            showCourses(viewModel.getAllCourse());
        }
    }

    @Override
    public void showStackCategories(List<? extends CourseCategoryItem> categories) {}

    @Override
    public void showStackList(ArrayList<StudyPassDataModel> studyPasses) {}

    @Override
    public void onCourseSelected(CourseModel course)
    {
        // Stores the choice in the view model so it outlives this callback.
        viewModel.setSelectedCourse(course);
    }


}
