/*
 * Binds each quiz question to one quiz_solution_item row, in list order and numbered from 1. Each
 * row shows the question, the correct answer, the option the user chose and the solution text.
 * RecyclerView asks getItemCount for the size, builds holders from the layout and binds rows by
 * position. The list is read at every call, so the owner must notify the adapter after it changes
 * the list.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * The solutions of a quiz: each question with the correct answer, the answer given and the
 * solution text.
 */
public final class QuizSolutionsAdapter extends RecyclerView.Adapter<QuizSolutionsAdapter.SolutionHolder> {
    /**
     * Used only to format the two answer lines with the app's string resources.
     */
    public final Activity activity;
    public final List<QuizQuestionsModel> questions;

    public QuizSolutionsAdapter(Activity activity, List<QuizQuestionsModel> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public SolutionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SolutionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_solution_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SolutionHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        // The list index is 0-based and the label is 1-based, so index 2 is shown as "3. "
        // followed by the question text.
        holder.question.setText(String.format("%d. %s", position + 1, question.getQuestion()));
        // The string resource takes the correct answer as its format argument.
        holder.answer.setText(activity.getString(R.string.missing2_correct_answer, question.getAnswer()));
        // The option the user chose, formatted the same way so it can be compared with the line
        // above.
        holder.selected.setText(activity.getString(R.string.missing2_your_answer, question.getSelectedOption()));
        holder.solution.setText(question.getSolutionText());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /** One question and its solution. */
    public static final class SolutionHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;
        public final TextView selected;
        public final TextView solution;

        public SolutionHolder(View view) {
            super(view);
            // The four text views are found once, when the holder is created, so each bind only
            // sets text.
            question = view.findViewById(R.id.solution_question);
            answer = view.findViewById(R.id.solution_answer);
            selected = view.findViewById(R.id.solution_selected);
            solution = view.findViewById(R.id.solution_text);
        }
    }
}
