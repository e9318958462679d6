package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.listener.QuizListener;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/**
 * The daily-quiz list, one quiz_list_content row per quiz. A null entry added through AddList is
 * the loading row at the end of the list, which RemoveItem takes off again.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.ViewHolder> {
    public final Context context;
    public final QuizListener listener;
    /**
     * May hold one null entry, the loading row, at its end.
     */
    public final List<QuizTitleModel> quizzes;
    public final int containerId;

    public QuizListAdapter(Context context, QuizListener listener, List<QuizTitleModel> quizzes, int containerId) {
        this.context = context;
        this.listener = listener;
        this.quizzes = quizzes;
        this.containerId = containerId;
    }

    /** Appends a page of quizzes; a null list appends the loading row. */
    public void AddList(List<QuizTitleModel> page) {
        int start = quizzes.size();
        // A null page appends exactly one null entry, the loading row.
        if (page == null) {
            quizzes.add(null);
            notifyItemInserted(start);
        } else {
            quizzes.addAll(page);
            // The new rows are announced from the old end onward, so rows already shown are not
            // rebound.
            notifyItemRangeInserted(start, page.size());
        }
    }

    /** Removes the last row, the loading row. */
    public void RemoveItem() {
        // On an empty list this does nothing.
        if (!quizzes.isEmpty()) {
            // Whatever is last is removed, so call this only while the loading row is at the end.
            int last = quizzes.size() - 1;
            quizzes.remove(last);
            notifyItemRemoved(last);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    /** One quiz row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
