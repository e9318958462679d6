package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter3;
import app.ui.binding.AllCourseBinding;
import app.view.CourseCallbacks;

/**
 * The user's own courses: those of the course list (of classNumber's class, when one is set) that
 * are bought (isPaid "1"), as course cards in the all_course layout, with pull to refresh and the
 * empty and no-network states.
 */
public class MyCoursesFragment extends BasePaymentFragment implements CourseCallbacks {
    public CourseViewModel viewModel;
    public AllCourseBinding binding;
    /** -1 means no class was chosen, so every course of the user is listed. */
    public int classNumber = -1;
    public MyCoursesFragment self;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AllCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull calls loadCourses. Both course callbacks end in showCourses, which stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(this::loadCourses);
        // The cached courses show at once; the fetch then replaces them.
        showCourses(viewModel.getAllCourse());
        loadCourses();
    }

    /** Fetches the course list again, of the chosen class when there is one. */
    public void loadCourses() {
        // -1 is the no-class sentinel. Any other value, 0 included, filters by class.
        if (classNumber != -1) {
            viewModel.fetchAllCoursesByClass(classNumber, this);
        } else {
            viewModel.fetchAllCourses(this);
        }
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        binding.refreshLayout.setRefreshing(false);
        // A null list counts as empty and shows the empty state.
        List<CourseModel> myCourses = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                // isPaid is compared as a string. Only exactly "1" counts as bought, and null or
                // any other value is left out.
                if ("1".equals(course.getIsPaid())) {
                    myCourses.add(course);
                }
            }
        }
        // The error state is cleared first, so a successful load after a no-network answer hides
        // it.
        binding.errorLayout.setVisibility(View.GONE);
        if (myCourses.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is set on every load instead of updating the old one.
        binding.recyclerView.setAdapter(new CourseAdapter3(getActivity(), this, myCourses, true, this, false));
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void showNoNetwork() {
        // The spinner also stops on the no-network path, so a failed pull does not keep spinning.
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkRetry() {
        loadCourses();
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }
}
