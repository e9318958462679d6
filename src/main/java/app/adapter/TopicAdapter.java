/*
 * Adapter that shows topics as cards, reusing the course category row layout, with a thumbnail
 * logo and the topic name. Each bind loads the logo, sets the name and attaches a click listener
 * that carries the adapter and the topic. The listener given to the constructor is stored on the
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.AllTopicModel;
import com.bharticoncept.R;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    public Context context;
    public TopicListener listener;
    /**
     * Backing list: both the item count and the bind positions index into it directly.
     */
    public List<AllTopicModel> topics;

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView topicName;

        /**
         * Looks up the card, name and logo once per holder, so binds only set content.
         */
        public TopicViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicName = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
        }
    }

    public interface TopicListener {
    }

    public TopicAdapter(Context context, List<AllTopicModel> list, TopicListener topicListener) {
        this.context = context;
        this.topics = list;
        this.listener = topicListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TopicViewHolder topicViewHolder, int position) {
        AllTopicModel allTopicModel = this.topics.get(position);
        AppUtils.loadThumbnail(this.context, topicViewHolder.logo, allTopicModel.getTopic_logo());
        topicViewHolder.topicName.setText(allTopicModel.getTopic_name());
        // The listener is set on every bind, so a recycled card always acts on the topic now at
        // its position.
        topicViewHolder.card.setOnClickListener(new ClickDispatcher(this, allTopicModel, 7));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // Rows span the parent's width (-1) and wrap their height (-2).
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.topics.size();
    }
}
