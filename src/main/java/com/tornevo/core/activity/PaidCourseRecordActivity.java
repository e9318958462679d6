package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.PermissionResultDispatcher;
import app.listeners.CheckoutActivity;
import app.view.RecordedVideoListener;

/**
 * The recorded classes of a purchased course, started with its "courseid", "subjectid", "topicid",
 * "conceptid" and "isPurchased"; a pull reloads them (PermissionResultDispatcher 5).
 */
public class PaidCourseRecordActivity extends CheckoutActivity implements RecordedVideoListener {
    public RecordedViewModel recordViewModel;
    public String courseId;
    /** The subject the records are under. */
    public String folderId;
    /** The topic the records are under. */
    public String parentId;
    /** The concept the records are under. */
    public String mediaType;
    public SwipeRefreshLayout swipeRefresh;
    public List<AllRecordModel> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_record);
        courseId = getIntent().getStringExtra("courseid");
        folderId = getIntent().getStringExtra("subjectid");
        parentId = getIntent().getStringExtra("topicid");
        mediaType = getIntent().getStringExtra("conceptid");
        recordViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new PermissionResultDispatcher(this, 5));
        recordViewModel.getAllRecorded(courseId, folderId, parentId, mediaType, this);
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
        this.records = records;
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> records) {
        this.records = records;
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
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
    }
}
