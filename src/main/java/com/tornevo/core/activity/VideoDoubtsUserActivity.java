/*
 * Lists the user's own video doubts: onCreate asks CourseLiveDoubtsViewModel for them with this
 * activity as the VideoDoubtUserView, and showDoubtUsers later fills the list and toggles the
 * empty-state layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.List;

import app.adapter.VideoDoubtAdapter;
import app.listeners.CheckoutActivity;
import app.view.VideoDoubtUserView;

/**
 * The user's own video doubts, opened from the video doubts' "My Doubts"; a doubt opens its answer.
 */
public class VideoDoubtsUserActivity extends CheckoutActivity implements VideoDoubtUserView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the request below, because showDoubtUsers looks its views up in this
        // layout.
        setContentView(R.layout.activity_video_doubts_user);
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserLiveDoubts(this);
    }

    @Override
    public void showDoubtUsers(List<VideoDoubtUserDataModel> users) {
        // Each call sets a fresh layout manager and adapter, so a new result replaces the old list
        // whole.
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new VideoDoubtAdapter(users));
        // Zero doubts shows the no-data layout over an empty list; one or more hides it.
        findViewById(R.id.no_data_layout).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
