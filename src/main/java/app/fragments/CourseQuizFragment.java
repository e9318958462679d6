/*
 * Shows a course's quizzes in a list. After the view is bound, the course id from the arguments
 * goes to a CourseQuizViewModel, with this fragment as its view, and the answer arrives in
 * onQuizTitlesLoaded. An empty answer shows the no-data layout with a "No Quizzes" text; otherwise
 * a QuizAdapter filled with the titles is attached. Quiz callbacks store the chosen quiz as JSON
 * in the inherited preferences and record an attempt as a lead for the quiz id.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.adapter.QuizAdapter;
import app.ui.binding.FragmentCourseQuizBinding;
import app.layouts.NoDataLayoutBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.view.CourseQuizView;
import app.view.QuizListView;
import kotlin.NotImplementedError;

public final class CourseQuizFragment extends BasePaymentFragment implements CourseQuizView, QuizListView, QuizAdapter.QuizListener {
    private QuizAdapter quizAdapter;
    private FragmentCourseQuizBinding quizBinding;
    private String courseId;

    public CourseQuizFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and missingId tracks which required child
        // lookup failed so the exception names it; for example, if no_data_layout exists but
        // quiz_list_recycler does not, missingId becomes quiz_list_recycler before the throw.
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        int missingId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutBinding noItem = NoDataLayoutBinding.bind(noDataView);
            RecyclerView quizListRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (quizListRecycler != null) {
                // Reached only when both children exist; the binding is kept in a field because
                // onQuizTitlesLoaded reads it later.
                quizBinding = new FragmentCourseQuizBinding((LinearLayout) view, noItem, quizListRecycler, 4);
                return quizBinding.getRoot();
            }
            missingId = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CourseQuizViewModel courseQuizViewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        // requireArguments throws if no arguments were set; a missing "courseid" key becomes the
        // text "null" through String.valueOf rather than a null reference.
        courseId = String.valueOf(requireArguments().getString("courseid"));
        courseQuizViewModel.getCourseQuiz(this, courseId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onQuizTitlesLoaded(List<? extends QuizTitleModel> quizTitles) {
        if (AppUtils.isListEmpty(quizTitles)) {
            ((NoDataLayoutBinding) quizBinding.noItem).getRoot().setVisibility(View.VISIBLE);
            quizBinding.quizListRecycler.setVisibility(View.GONE);
            ((TextView) ((NoDataLayoutBinding) quizBinding.noItem).noDataText).setText("No Quizzes");
        } else {
            ((NoDataLayoutBinding) quizBinding.noItem).getRoot().setVisibility(View.GONE);
            quizBinding.quizListRecycler.setVisibility(View.VISIBLE);

            // A new adapter is built on every load, replacing the old one; this fragment fills
            // both constructor parameters.
            quizAdapter = new QuizAdapter(this, this);
            quizAdapter.setItems((List<QuizTitleModel>) quizTitles);
            ((RecyclerView) quizBinding.quizListRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) quizBinding.quizListRecycler).setAdapter(quizAdapter);
        }
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quizTitleModel) {
        // The quiz is stored as Gson JSON under CURRENT_QUIZ_MODEL, overwriting any earlier one;
        // apply writes asynchronously.
        preferences.edit().putString("CURRENT_QUIZ_MODEL", new com.google.gson.Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public void appendQuizTitles(List<? extends QuizTitleModel> quizTitleModels) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onExamsLoaded(List<? extends QuizExam> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizClicked(QuizTitleModel quiz) {

    }

    @Override
    public void onQuizAttempted(QuizTitleModel quizTitleModel) {
        String quizId = quizTitleModel.getId();
        // The quiz id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before any lead is saved.
        saveLead("Attempted", 5, Integer.parseInt(quizId));
    }
}
