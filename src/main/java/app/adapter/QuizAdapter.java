package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogActionClickListener;
import app.util.AppUtils;
import app.view.QuizListView;

import com.bharticoncept.R;
import com.tornevo.core.model.QuizTitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of quizzes, one quiz_list_content row each; a null item is the loading row shown while
 * the next page loads. A tap on a quiz keeps it as the current quiz, tells the screen, and hands it
 * to the screen's listener: a course screen records the attempt, a quiz list opens the quiz.
 */
public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A course's quiz screen: the quiz being attempted. */
    public interface QuizListener {
        void onQuizAttempted(QuizTitleModel quiz);
    }

    /** A quiz list screen: the quiz to open. */
    public interface QuizTitleListener {
        void openQuiz(QuizTitleModel quiz);
    }

    /**
     * May hold nulls; each null is a loading row.
     */
    public final List<QuizTitleModel> items = new ArrayList<>();
    public final QuizListView view;
    public final QuizListener attemptListener;
    public final QuizTitleListener titleListener;

    public QuizAdapter(QuizListView view, QuizListener attemptListener) {
        this.view = view;
        this.attemptListener = attemptListener;
        // Each constructor sets exactly one of the two listeners, and the other stays null.
        this.titleListener = null;
    }

    public QuizAdapter(QuizListView view, QuizTitleListener titleListener) {
        this.view = view;
        this.attemptListener = null;
        this.titleListener = titleListener;
    }

    /** Adds a page of quizzes after those shown. */
    public void setItems(List<QuizTitleModel> quizzes) {
        // A null page is ignored; an empty page notifies an empty range.
        if (quizzes == null) {
            return;
        }
        // With 20 shown and a page of 10, rows 20 to 29 are inserted. A loading row still in the
        // list stays in front of the new page.
        int start = items.size();
        items.addAll(quizzes);
        notifyItemRangeInserted(start, quizzes.size());
    }

    /** Takes the loading row off again. */
    public void clear() {
        // Walking from the end keeps earlier indices valid after each removal. For example, [a,
        // null, b, null] removes 3, then 1.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) == null) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /** A tap on a quiz row. */
    public void onQuizSelected(QuizTitleModel quiz) {
        // The quiz is stored as current before the screen and the listeners hear of it.
        view.saveCurrentQuiz(quiz);
        view.onQuizClicked(quiz);
        if (attemptListener != null) {
            attemptListener.onQuizAttempted(quiz);
        }
        if (titleListener != null) {
            titleListener.openQuiz(quiz);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type -1 is the loading row and 0 is a quiz.
        return items.get(position) == null ? -1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new QuizViewHolder(inflater.inflate(R.layout.quiz_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A loading row has nothing to bind.
        if (!(viewHolder instanceof QuizViewHolder)) {
            return;
        }
        QuizViewHolder holder = (QuizViewHolder) viewHolder;
        QuizTitleModel quiz = items.get(position);
        // The detail line (quiz_question_count) shows the quiz time.
        holder.binding.titleText.setText(quiz.getExam());
        holder.binding.detailText.setText(quiz.getTime());
        // Only checkattempt exactly "1" gives "reattempt"; null or any other value gives
        // "attempt".
        holder.binding.attemptText.setText(AppUtils.getAppString(
                "1".equals(quiz.getCheckattempt()) ? R.string.reattempt : R.string.attempt));
        // Only the attempt label takes the tap (action 13); the row itself has no listener.
        holder.binding.attemptText.setOnClickListener(new DialogActionClickListener(this, quiz, holder, 13));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one quiz_list_content row. */
    public static final class QuizRowBinding {
        public final TextView titleText;
        public final TextView detailText;
        public final TextView attemptText;

        public QuizRowBinding(View root) {
            titleText = root.findViewById(R.id.quiz_title);
            detailText = root.findViewById(R.id.quiz_question_count);
            attemptText = root.findViewById(R.id.quiz_attempt);
        }
    }

    /** One quiz row. */
    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizRowBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            binding = new QuizRowBinding(view);
        }
    }

    /** The loading row. */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }
}
