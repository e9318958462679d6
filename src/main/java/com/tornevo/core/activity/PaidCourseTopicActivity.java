/*
 * Lists the topics of one subject of a course and moves on to a topic's concepts. onCreate copies
 * the course and subject ids and the purchase flag from the intent, then asks a RecordedViewModel
 * for the topics with this screen as listener. onTopicsLoaded shows them through a TopicAdapter
 * that reports picks back to this screen. When concepts arrive, onConceptsLoaded opens
 * PaidCourseConceptActivity with the same ids. showRefreshing drives the pull indicator, and the
 * other callbacks do nothing.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import app.adapter.TopicAdapter;
import app.callback.TaggedDispatcher;
import app.listeners.CheckoutActivity;
import app.view.RecordedVideoListener;

/**
 * The topics of a subject of a purchased course, started with its "courseid", "subjectid" and
 * "isPurchased". A pull reloads them (TaggedDispatcher 5); a picked topic (topicId) loads its
 * concepts, which open in PaidCourseConceptActivity.
 */
public class PaidCourseTopicActivity extends CheckoutActivity implements RecordedVideoListener, TopicAdapter.TopicListener {
    public RecordedViewModel viewModel;
    public String courseId;
    public String subjectId;
    /**
     * Not read from the intent; onConceptsLoaded forwards whatever it holds when the concepts
     * arrive.
     */
    public String topicId;
    public String isPurchased;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaggedDispatcher(this, 5));
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Runs after list and swipeRefresh are set, because the view model answers through
        // callbacks that use both.
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
        list.setAdapter(new TopicAdapter(this, topics, this));
    }

    /** The concepts of the picked topic open on their own screen. */
    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
        // The concepts list itself is not passed on; the new screen fetches the concepts again
        // from these ids. For example, course "c1", subject "s2" and topicId "t3" start it with
        // courseid c1, subjectid s2 and topicid t3.
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        // Put as a string to match the getStringExtra read on the other side; a value of any other
        // type would read as null there.
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void onStudyModelsLoaded(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> records) {
    }
}
