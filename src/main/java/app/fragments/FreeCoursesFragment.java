/*
 * Lists free-class exams that have videos, grouped into sections by exam category under a title.
 * onCreateView binds the list, the no-items layout and the title into a ListModel. onViewCreated
 * sets the title, creates FreeCoursesViewModel and either renders its cached exams or asks it to
 * fetch them, passing this fragment as the YoutubeClassListener. onResume requests the exams again
 * on every resume, including the first one after onViewCreated. Results arrive in
 * onExamListLoaded, which builds SectionModel entries for an ExamSectionAdapter and switches
 * between the list and the empty state.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.bharticoncept.R;

import app.adapter.ExamSectionAdapter;
import lists.ListModel;
import app.util.AppUtils;
import app.view.YoutubeClassListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import timber.log.Timber;

public class FreeCoursesFragment extends BasePaymentFragment implements YoutubeClassListener {

    /**
     * A null or empty title falls back to "Select Exam"; only the one-argument constructor sets
     * it.
     */
    public String title;
    public ListModel binding;
    public FreeCoursesViewModel viewModel;

    /**
     * Fragments are recreated through their public no-argument constructor, which leaves title
     * null.
     */
    public FreeCoursesFragment(){}

    public FreeCoursesFragment(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, as onCreateView
        // requires.
        View view = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        int i = R.id.list;
        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (list != null) {
            i = R.id.no_items_layout;
            LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (noItemLayout != null) {
                i = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (title != null) {
                    this.binding = new ListModel((NestedScrollView) view, list, noItemLayout, title, 5);
                    return view;
                }
            }
        }
        // Reached only when a lookup returned null; i names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.titleView).setText(AppUtils.isNullOrEmpty(title) ? "Select Exam" : title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        ((RecyclerView) binding.list).setHasFixedSize(true);
        ((RecyclerView) binding.list).setLayoutManager(layoutManager);

        // An empty cache triggers a fetch; otherwise the cached exams go through the same path as
        // a fresh result.
        if(AppUtils.isListEmpty(viewModel.getCachedFreeCourses()))
            viewModel.getFreeCourses(this);
        else
            showYoutubeExams(viewModel.getCachedFreeCourses());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, so the list reflects the latest data whenever the screen
        // returns.
        viewModel.getFreeCourses(this);
    }

    @Override
    public void showEmptyState() {
        binding.list.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the exams of the free classes (the exam list callback). */
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> examModels) {
        // Lets cached data take the same path as a fresh result from the listener.
        onExamListLoaded(examModels);
    }

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> examModels) {
        if(!AppUtils.isListEmpty(examModels)) {
            // LinkedHashMap keeps categories in order of first appearance: exams with categories
            // A, B, A give sections A (first and third exam), then B.
            Map<String, List<? extends YoutubeClassExamListModel>> listMap = new LinkedHashMap<>();

            List<SectionModel> sectionModelList = new ArrayList<>();
            List<String> list = new ArrayList<>();

            // Exams that have videos are grouped by category, keeping the order of arrival
            for (int i = 0; i < examModels.size(); i++) {
                // Only the exact text "0" is excluded; any other count text, such as "3", places
                // the exam in its category.
                if(!examModels.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!listMap.containsKey(examModels.get(i).getExam_category()))
                        listMap.put(examModels.get(i).getExam_category(), new ArrayList<YoutubeClassExamListModel>());
                    // The cast holds because every value put into the map is an ArrayList.
                    ArrayList<YoutubeClassExamListModel> examListModels = (ArrayList<YoutubeClassExamListModel>) listMap.get(examModels.get(i).getExam_category());
                    Objects.requireNonNull(examListModels).add(examModels.get(i));

                }
                // Collects distinct names of exams with videos; it feeds only the log line and the
                // empty check below.
                if(!examModels.get(i).getTotalvideos().equalsIgnoreCase("0"))
                    if (!list.contains(examModels.get(i).getExam_name()))
                        list.add(examModels.get(i).getExam_name());
            }

            Timber.e("Exam Title Size : %s", list.size());

            for (Map.Entry<String, List<? extends YoutubeClassExamListModel>> entry : listMap.entrySet()) {
                // One section per category, in map order, holding that category's exams in arrival
                // order.
                sectionModelList.add(new SectionModel(entry.getKey(), (ArrayList<YoutubeClassExamListModel>) entry.getValue()));
            }

            // The adapter is set even when no section was built, before the visible state is
            // chosen.
            ExamSectionAdapter adapter = new ExamSectionAdapter(context, sectionModelList);
            ((RecyclerView) binding.list).setAdapter(adapter);

            // If no exam had videos the list of names is empty, so the empty state is shown even
            // though exams arrived.
            if(list.isEmpty()) {
                showEmptyState();
            } else {
                binding.list.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
                binding.noItemsLayout.setVisibility(View.GONE);
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> modelList) {

    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> modelList) {

    }

}
