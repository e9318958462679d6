package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LivePollOptionModel;

import java.util.List;

/**
 * The options of a live poll, one row each with its vote count; a tapped option is voted for
 * through pollListener (PollOptionClickListener).
 */
public final class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.OptionHolder> {

    /** Sends a vote: the option's new count, its key ("option_" and its position) and position. */
    public interface PollListener {
        void submitVote(long votes, String optionKey, int position);
    }

    public final List<LivePollOptionModel> options;
    public final PollListener pollListener;

    public PollOptionAdapter(List<LivePollOptionModel> options, PollListener pollListener) {
        this.options = options;
        this.pollListener = pollListener;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 provides the text1 view the holder looks up.
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        LivePollOptionModel option = options.get(position);
        // The row shows only the option's vote count.
        holder.textView.setText(String.valueOf(option.getVoted()));
        // The position is fixed at bind, so a moved or inserted option must be notified, or the
        // tap votes with the old key and position.
        holder.itemView.setOnClickListener(new PollOptionClickListener(this, option, position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** One option row. */
    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public OptionHolder(View view) {
            super(view);
            textView = view.findViewById(android.R.id.text1);
        }
    }
}
