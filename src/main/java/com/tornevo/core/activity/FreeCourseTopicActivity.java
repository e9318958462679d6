/*
 * Lists one subject's topics from FreeCoursesViewModel and opens a topic's recorded classes.
 * onCreate reads examId and subject from the start intent, then loadTopics asks the view model.
 * Its callback, showTopics, stops the refresh spinner and sets a new TopicRows adapter. A tapped
 * row calls openTopic, which passes examId and subject on with the topic's id and name.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import app.callback.TaggedDispatcher;
import app.listeners.CheckoutActivity;
import app.util.AppUtils;

/**
 * The topics of a subject of a free course, started with the exam's "examid" and the "subject";
 * a pull to refresh (TaggedDispatcher tag 3) loads them again. A topic's classes open in
 * FreeCourseRecordActivity.
 */
public class FreeCourseTopicActivity extends CheckoutActivity {
    /** Read by TaggedDispatcher before it uses this screen. */
    public static final int DEFAULT_INDEX = 0;

    public FreeCoursesViewModel viewModel;
    /**
     * Read once from the start intent, so every reload and openTopic use the same exam and
     * subject.
     */
    public String examId;
    public String subject;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        setTitle(getIntent().getStringExtra("title"));
        examId = getIntent().getStringExtra("examid");
        subject = getIntent().getStringExtra("subject");
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaggedDispatcher(this, 3));
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This call comes last because showTopics uses swipeRefresh and list, which must already
        // be set.
        loadTopics();
    }

    /** Loads the topics again. */
    public void loadTopics() {
        // The view model delivers the loaded list to showTopics; this activity is passed along
        // with that callback.
        viewModel.getYoutubeClassTopics(examId, subject, this, this::showTopics);
    }

    public void showTopics(List<AllTopicModel> topics) {
        // Also runs after the first load, when no pull started a spinner.
        swipeRefresh.setRefreshing(false);
        // Each load replaces the adapter instead of changing the old adapter's list.
        list.setAdapter(new TopicRows(topics));
    }

    public void openTopic(AllTopicModel topic) {
        // FreeCourseRecordActivity reads these extras: the topic's name becomes its title, and
        // examid, subject and topicid choose its classes.
        Intent intent = new Intent(this, FreeCourseRecordActivity.class);
        intent.putExtra("title", topic.getTopic_name());
        intent.putExtra("examid", examId);
        intent.putExtra("subject", subject);
        intent.putExtra("topicid", topic.getTopicid());
        startActivity(intent);
    }

    /** One alltopicrow a topic: its logo and name; a tap opens its classes. */
    public final class TopicRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list it was given; each bind reads from it by position.
         */
        public final List<AllTopicModel> topics;

        public TopicRows(List<AllTopicModel> topics) {
            this.topics = topics;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed; row
            // views are found by id in onBindViewHolder rather than cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alltopicrow, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AllTopicModel topic = topics.get(position);
            // The logo is loaded through AppUtils.loadThumbnail with this activity as the context.
            AppUtils.loadThumbnail(FreeCourseTopicActivity.this, (ImageView) holder.itemView.findViewById(R.id.logo), topic.getTopic_logo());
            ((TextView) holder.itemView.findViewById(R.id.textviewtopic)).setText(topic.getTopic_name());
            // The listener is set again on every bind, so a recycled row opens the topic it shows
            // now and not the one it showed before.
            holder.itemView.findViewById(R.id.topicrowcard).setOnClickListener(view -> openTopic(topic));
        }

        @Override
        public int getItemCount() {
            // The row count follows the loaded topics, so an empty list shows no rows.
            return topics.size();
        }
    }
}
