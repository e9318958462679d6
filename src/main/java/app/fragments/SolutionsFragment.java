/*
 * Lists quiz questions with their solutions in a single vertical RecyclerView through
 * QuizSolutionsAdapter. The questions come from the constructor; onCreateView binds the layout and
 * onViewCreated builds the adapter from those questions.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizSolutionsAdapter;
import app.callback.TestTitleDialogBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class SolutionsFragment extends BasePaymentFragment {

    public TestTitleDialogBinding binding;
    public List<QuizQuestionsModel> questions;

    /**
     * Leaves questions null; onViewCreated then shows an empty list.
     */
    public SolutionsFragment() {
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public SolutionsFragment(List<QuizQuestionsModel> questions) {
        this.questions = questions;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        // Only the solutions recycler is required; if the layout lacks it, a NullPointerException
        // naming its ID is thrown.
        RecyclerView solutionsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.solutions_recycler);
        if (solutionsRecycler == null) {
            String resourceName = view.getResources().getResourceName(R.id.solutions_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout, so the layout's root view must be one.
        binding = new TestTitleDialogBinding((LinearLayout) view, solutionsRecycler, 3);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers the no-argument constructor, so the adapter always receives a non-null list.
        if (questions == null) {
            questions = new ArrayList<>();
        }
        QuizSolutionsAdapter adapter = new QuizSolutionsAdapter(getActivity(), questions);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

    }
}
