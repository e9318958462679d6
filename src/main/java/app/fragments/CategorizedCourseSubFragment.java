/*
 * Shows the courses already held by the activity's CourseViewModel for one category and
 * sub-category, both taken from the fragment arguments. The view model is scoped to the activity,
 * so a course picked here is stored where the host and other fragments can read it. Courses are
 * read once in onViewCreated, and if none are loaded yet the views keep their inflated visibility.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategorizedCourseAdapter;
import app.view.CourseCallbacks;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseSubFragment extends BasePaymentFragment implements CourseCallbacks {
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public CourseViewModel viewModel;

    /**
     * Starts empty and is overwritten from the "category" argument in onViewCreated.
     */
    public String category;

    public CategorizedCourseSubFragment() {
        super();
        new ArrayList<>();
        new ArrayList<>();
        category = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {

    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {

    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Stores the pick in the activity-scoped view model rather than acting on it here.
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void showNoNetwork() {
        // Swaps the list for the no-network layout.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler) ;
        // Scoped to the activity, so this fragment sees the courses the host loaded.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Both arguments are required; a fragment created without arguments fails here.
        String subCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        List<CourseModel> courses = viewModel.getAllCourse();
        // With nothing loaded yet, the views stay as inflated and no adapter is built.
        if (courses == null || courses.isEmpty()) return;
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The host must be a CategorizedCourseActivity for the cast. A sub-category of All becomes
        // an empty string, so "All" gives "" while any other value passes unchanged, next to the
        // category.
        CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(
                (CategorizedCourseActivity) getActivity(),
                this,
                this,
                courses,
                category,
                subCategory.equalsIgnoreCase("All") ? "" : subCategory
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onNetworkRetry() {
        // Retry is forwarded only when the host is MainActivity; under any other host nothing
        // happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).retry();
        }
    }
}
