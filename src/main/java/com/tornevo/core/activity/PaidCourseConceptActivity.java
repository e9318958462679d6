/*
 * Loads and lists the concepts under one topic of a course. onCreate copies the course, subject
 * and topic ids and the purchase flag out of the intent. It then asks a RecordedViewModel for the
 * concepts, with this screen as the listener. The answer comes back through the
 * RecordedVideoListener callbacks: onConceptsLoaded builds a ConceptAdapter from the same ids, and
 * showRefreshing drives the pull indicator. The study, topic and record callbacks do nothing here.
 */
package com.tornevo.core.activity;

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

import app.adapter.ConceptAdapter;
import app.callback.RefreshListener;
import app.listeners.CheckoutActivity;
import app.view.RecordedVideoListener;

/**
 * The concepts of a topic of a purchased course, started with its "courseid", "subjectid",
 * "topicid" and "isPurchased"; a pull reloads them (RefreshListener 4). A picked concept's records
 * open in PaidCourseRecordActivity.
 */
public class PaidCourseConceptActivity extends CheckoutActivity implements RecordedVideoListener {
    public RecordedViewModel viewModel;
    public String courseId;
    public String subjectId;
    /** The topic whose concepts these are. */
    public String conceptType;
    public String isPurchased;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_concept);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        conceptType = getIntent().getStringExtra("topicid");
        // Kept as the string it was sent as and only handed on to ConceptAdapter; getStringExtra
        // gives null when the extra is absent.
        isPurchased = getIntent().getStringExtra("isPurchased");
        // Scoped to this activity, but getAllConcepts still runs on every onCreate, so a rotation
        // asks for the concepts again.
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 4));
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Called last so that list and swipeRefresh already exist if the view model answers at
        // once.
        viewModel.getAllConcepts(courseId, subjectId, conceptType, this);
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
        // Each answer gets a new adapter, so a reload replaces the list rather than adding to it.
        list.setAdapter(new ConceptAdapter(this, concepts, courseId, subjectId, conceptType, isPurchased));
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void onStudyModelsLoaded(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> records) {
    }
}
