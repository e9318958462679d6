package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

import app.adapter.RecordAdapter;
import app.callback.PermissionResultDispatcher;
import app.listeners.CheckoutActivity;
import app.view.ContentListener;
import app.view.RecordListener;

/**
 * The recorded classes of a topic of a free course, started with the exam's "examid", the
 * "subject" and the "topicid"; a pull to refresh (PermissionResultDispatcher type 4) reloads them.
 * RecordAdapter lists them and plays a class through this screen (RecordListener).
 */
public class FreeCourseRecordActivity extends CheckoutActivity implements RecordListener, ContentListener {
    /** Read by PermissionResultDispatcher before it uses this screen. */
    public static final int REQUEST_CODE = 0;

    public FreeCoursesViewModel viewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_record);
        setTitle(getIntent().getStringExtra("title"));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new PermissionResultDispatcher(this, 4));
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Loads once on creation. Later loads come only from the pull to refresh.
        reloadRecords();
    }

    /** Loads the recorded classes again. */
    public void reloadRecords() {
        // The ids are read from the Intent on each load, so a refresh asks again for the same
        // exam, subject and topic.
        viewModel.getYoutubeClasses(getIntent().getStringExtra("examid"), getIntent().getStringExtra("subject"),
                getIntent().getStringExtra("topicid"), this, this::showRecords);
    }

    public void showRecords(List<AllRecordYoutubeClassModel> records) {
        // Stops the refresh spinner whether the load came from creation or from a pull.
        swipeRefresh.setRefreshing(false);
        // A new adapter on each load replaces the old list entirely.
        list.setAdapter(new RecordAdapter(this, records, this));
    }

    /** A Vimeo class plays from its video links. */
    @Override
    public void playVideo(AllRecordYoutubeClassModel record) {
        // The record is wrapped with its thumbnail and file link, which the Vimeo path works from.
        AllRecordModel model = new AllRecordModel(record, "", "", record.getThumbnail());
        model.setFileLink(record.getFile_link());
        openVimeoVideo(model);
    }

    @Override
    public void openVimeoVideo(AllRecordModel record) {
        vimeoViewModel.fetchVideoLinks(this, record);
    }

    @Override
    public void onVideoLinksLoaded(AllRecordModel record, List<Progressive> videoLinks) {
        // Plays the first link. The list must hold at least one, as get(0) throws on an empty
        // list.
        record.setCurrentUrl(videoLinks.get(0).getUrl());
        // Set before the player starts, since the player reads the selected record.
        setSelectedRecord(record);
        startActivity(new Intent(this, StreamingActivity.class));
    }

    /** Kept for the player screen (StreamingActivity), which reads it. */
    @Override
    public void setSelectedRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }
}
