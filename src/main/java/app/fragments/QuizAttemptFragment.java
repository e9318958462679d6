/*
 * Shows the given quiz questions in a RecyclerView through a QuizAttemptAdapter built with the
 * attempt type and a start index. The constructor stores a reference to the caller's list, and
 * onViewCreated builds a new adapter from the fields each time the view is created.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizAttemptAdapter;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public final class
QuizAttemptFragment extends BasePaymentFragment {

    public RecyclerView recyclerView;
    public List<QuizQuestionsModel> quizQuestionsModelList;
    public AttemptType type;
    /**
     * Set to 0 by both constructors and passed to the adapter unchanged.
     */
    public int startIndex;

    public QuizAttemptFragment(AttemptType type, List<QuizQuestionsModel> quizQuestionsModelList) {
        this.type = type;
        this.quizQuestionsModelList = quizQuestionsModelList;
        this.startIndex = 0;
    }

    /**
     * Used by the system when it recreates the fragment; starts with an empty list.
     */
    public QuizAttemptFragment() {
        // The list starts empty rather than null; type stays null in this constructor.
        this.quizQuestionsModelList = new ArrayList<>();
        this.startIndex = 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Inflated with attachToRoot set to false, because the fragment manager adds the view to
       // the container itself.
       return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);

        // The adapter reads the list that was stored by the constructor, so it shows whatever that
        // list holds when the view is created.
        QuizAttemptAdapter adapter = new QuizAttemptAdapter(getContext(), this.quizQuestionsModelList, this.type, this.startIndex);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
    }
}
