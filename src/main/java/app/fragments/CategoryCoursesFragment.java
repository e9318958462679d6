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
import app.callback.PermissionResultDispatcher;
import app.callback.RefreshListener;
import app.callback.TaggedDispatcher;
import app.view.CourseCallbacks;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * One tab of a course pager: the courses of one exam category, taken from what the course view
 * model last loaded. The "All Courses" tab shows every course, a tab of the subscription pager the
 * subscription courses of its category; pulling down shows the list again.
 */
public class CategoryCoursesFragment extends BasePaymentFragment implements CourseCallbacks {
    public String categoryId;
    public CourseViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout refreshLayout;

    public CategoryCoursesFragment() {
    }

    /** The category is kept as an argument too, so a tab recreated by the system reads it back. */
    public CategoryCoursesFragment(String categoryId) {
        this.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        if (categoryId == null && getArguments() != null)
            categoryId = getArguments().getString("categoryId");
        recyclerView = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        refreshLayout = view.findViewById(R.id.course_swipe_refresh);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SwipeRefreshLayout.OnRefreshListener refresh;
        if ("All Courses".equals(categoryId)) {
            refresh = new RefreshListener(this, 10);
        } else if (getParentFragment() instanceof SubscriptionCoursesFragment) {
            refresh = new TaggedDispatcher(this, 10);
        } else {
            refresh = new PermissionResultDispatcher(this, 11);
        }
        refreshLayout.setOnRefreshListener(refresh);
        refresh.onRefresh();
        return view;
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // In the styled course screen the cards are those of its "All Courses" tab, which open a
        // course in that screen's detail.
        recyclerView.setAdapter(getActivity() instanceof ExampurStyleCourseActivity
                ? new CourseAdapter4((ExampurStyleCourseActivity) getActivity(), this, this, courses, null)
                : new CourseAdapter3(getActivity(), this, courses, true));
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkRetry() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).retry();
        }
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }
}
