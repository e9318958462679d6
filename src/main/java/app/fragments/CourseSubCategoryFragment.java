/*
 * Shows the courses of one sub-category. onViewCreated reads "category" and "sub_category" from
 * the arguments and gets the activity-scoped CourseViewModel. It then observes the LiveData that
 * getGDSubCategorizedList returns for the category, through a CourseListObserver given this
 * fragment and the sub-category. A selected course is stored in the shared view model, and
 * showNoNetwork swaps the list for the no-network panel.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.view.CourseListener;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BasePaymentFragment implements CourseListener {

    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public CourseViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;
    public String category = "";

    public CourseSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void showNoNetwork() {
        // Both views are found in onViewCreated and are null before it runs.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel course) {
        // The view model is scoped to the activity, so any fragment of the same activity that
        // reads it sees this selection.
        viewModel.setSelectedGDCourse(course);
    }

    @Override
    public void onCourseEvent() {}

    @Override
    public void setCourses(List<GoogleDriveCourseModel> list) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        // Activity scope, unlike the fragment scope used elsewhere, lets the selected course
        // outlive this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // The fragment must be created with arguments; without them getArguments() is null and
        // this line throws.
        String courseSubCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // does not stack up when the view is recreated.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new CourseListObserver(this, courseSubCategory));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
