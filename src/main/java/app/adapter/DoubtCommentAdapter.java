/*
 * Binds a doubt's comments, in the order of the list the screen passes, to doubt_comment_item
 * rows. Each bind sets the comment text, shows the audio button only for a comment that has audio,
 * and gives both buttons listeners that hold this adapter and the row's comment model rather than
 * its position. A tap therefore acts on the comment the row shows when it is bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.listeners.ItemClickListener;
import app.util.AppUtils;

import com.bharticoncept.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

import java.util.List;

/**
 * The comments of a doubt: each comment's text, a play button when it has an audio answer
 * (ActionClickListener2 case 10) and a delete button (ItemClickListener case 7).
 */
public final class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.CommentHolder> {

    /** The doubt screen: plays a comment's audio and removes a comment. */
    public interface Listener {
        void onRecordSelected(AllRecordModel model);

        void onRemoveComment(String commentId);
    }

    /**
     * The list is kept as passed and never copied, so rows follow its current contents only after
     * the screen notifies the adapter of a change.
     */
    public final List<DoubtCommentDataModel> comments;
    public final Listener listener;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> comments, Listener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        DoubtCommentDataModel comment = comments.get(position);
        holder.comment.setText(comment.getComment());
        // An empty audio string hides the button just as a null one does.
        if (AppUtils.isNullOrEmpty(comment.getAudio())) {
            holder.playAudio.setVisibility(View.GONE);
        } else {
            holder.playAudio.setVisibility(View.VISIBLE);
            // The listener is set only when the button is shown; a recycled row that hides the
            // button keeps its old listener, which cannot be tapped while the button is GONE.
            holder.playAudio.setOnClickListener(new ActionClickListener2(comment, this, 10));
        }
        // The delete listener is replaced on every bind, so a recycled row never acts on the
        // comment it showed before.
        holder.delete.setOnClickListener(new ItemClickListener(this, comment, 7));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** One comment row. */
    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public final TextView comment;
        public final Button playAudio;
        public final Button delete;

        public CommentHolder(View view) {
            // The three views are looked up once per holder and reused by each bind of it.
            super(view);
            comment = view.findViewById(R.id.doubt_comment_text);
            playAudio = view.findViewById(R.id.doubt_comment_play);
            delete = view.findViewById(R.id.doubt_comment_delete);
        }
    }
}
