/*
 * Binds a list of scorers to top_scorer_item rows and takes each row's rank from its position, so
 * the list's order is the ranking. The list is held by reference and the adapter never changes it;
 * a caller that changes it must notify the adapter itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/**
 * The top scorers of a test or quiz in rank order; a row shows its rank, the scorer's name and marks.
 */
public final class TopScorersAdapter extends RecyclerView.Adapter<TopScorersAdapter.ScorerHolder> {
    public final Context context;
    public final List<TopScorerItem> scorers;

    public TopScorersAdapter(Context context, List<TopScorerItem> scorers) {
        this.context = context;
        this.scorers = scorers;
    }

    @Override
    public ScorerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, not the parent's.
        return new ScorerHolder(LayoutInflater.from(context).inflate(R.layout.top_scorer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ScorerHolder holder, int position) {
        // The rank is the position plus one, formatted through the missing2_rank string, so the
        // first row shows rank 1 and the tenth row rank 10.
        holder.rank.setText(context.getString(R.string.missing2_rank, position + 1));
        holder.name.setText(scorers.get(position).getName());
        holder.marks.setText(scorers.get(position).getMarks());
    }

    @Override
    public int getItemCount() {
        return scorers.size();
    }

    /** One scorer row. */
    public static final class ScorerHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final TextView name;
        public final TextView marks;

        public ScorerHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.scorer_rank);
            name = view.findViewById(R.id.scorer_name);
            marks = view.findViewById(R.id.scorer_marks);
        }
    }
}
