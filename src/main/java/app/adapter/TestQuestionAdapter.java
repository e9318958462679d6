/*
 * Lists test questions as numbers, starting at 1, in selectable_text_item rows. The two
 * constructors decide which lists are filled. The first holds the questions of one answer kind
 * together with its other-language copy. The second sets attemptType to combined and keeps only
 * the combined lists, leaving the plain ones null. getItemCount and onBindViewHolder check which
 * list is non-null to get the row count and to decide whether a row can be tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.TestAttemptListFragment;
import app.view.TestQuestionListener;

import com.bharticoncept.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

/**
 * The questions of one section of a test result, by number: either the questions of one answer
 * kind (a tap hands the question, the list and its index to the listener) or, combined, the
 * questions of every kind. extra holds the same questions in the test's other language.
 */
public final class TestQuestionAdapter extends RecyclerView.Adapter<TestQuestionAdapter.QuestionHolder> {
    public final Context context;
    public final TestAttemptListFragment host;
    public final AttemptType attemptType;
    public final TestQuestionListener listener;
    public final List<TestQuestionModel> questions;
    public final List<TestQuestionModel> extraQuestions;
    public final List<TestQuestionCombinedModel> combinedQuestions;
    public final List<TestQuestionCombinedModel> extraCombinedQuestions;

    /**
     * Single-kind mode: the caller supplies the answer kind, and both combined lists stay null.
     */
    public TestQuestionAdapter(Context context, TestAttemptListFragment host, AttemptType attemptType, TestQuestionListener listener,
            List<TestQuestionModel> questions, List<TestQuestionModel> extraQuestions) {
        this.context = context;
        this.host = host;
        this.attemptType = attemptType;
        this.listener = listener;
        this.questions = questions;
        this.extraQuestions = extraQuestions;
        this.combinedQuestions = null;
        this.extraCombinedQuestions = null;
    }

    /**
     * Combined mode: attemptType is fixed to combined, and questions is left null, so rows get no
     * tap handler.
     */
    public TestQuestionAdapter(Context context, TestAttemptListFragment host, TestQuestionListener listener,
            List<TestQuestionCombinedModel> combinedQuestions, List<TestQuestionCombinedModel> extraCombinedQuestions) {
        this.context = context;
        this.host = host;
        this.attemptType = AttemptType.combined;
        this.listener = listener;
        this.questions = null;
        this.extraQuestions = null;
        this.combinedQuestions = combinedQuestions;
        this.extraCombinedQuestions = extraCombinedQuestions;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(context).inflate(R.layout.selectable_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        // The number depends only on the position, so it is the same in both modes; for example,
        // position 0 shows 1.
        holder.number.setText(String.valueOf(position + 1));
        // A tap handler is set only in single-kind mode with a listener present. Example: position
        // 4 passes the fifth question, the whole list and 4.
        if (questions != null && listener != null) {
            TestQuestionModel question = questions.get(position);
            holder.itemView.setOnClickListener(view -> listener.onQuestionSelected(question, questions, position));
        }
    }

    @Override
    public int getItemCount() {
        // The plain list takes precedence; otherwise the combined list's size is used, or 0 when
        // both lists are null.
        if (questions != null) {
            return questions.size();
        }
        return combinedQuestions == null ? 0 : combinedQuestions.size();
    }

    /** One question number. */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public QuestionHolder(View view) {
            super(view);
            // The number goes into the row's selectable_text view, the only view this holder uses.
            number = view.findViewById(R.id.selectable_text);
        }
    }
}
