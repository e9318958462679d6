package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.callback.PermissionResultDispatcher;
import app.view.AudioListener;

/**
 * The audio classes, opened from a home tile; AudioAdapter reports the picked audio here and a
 * pull to refresh (PermissionResultDispatcher type 1) loads the list again.
 */
public class AudioActivity extends AppCompatActivity implements AudioListener {
    public VideoRecordViewModel viewModel;
    public String audioId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        // The title extra is optional; without it the screen keeps its default title.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        viewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refresh_layout);
        // Type 1 reloads the audio list; the spinner stays until audioList next emits.
        refreshLayout.setOnRefreshListener(new PermissionResultDispatcher(this, 1));
        // Any emitted list, even an empty one, stops the spinner; without this observer it would
        // spin on.
        viewModel.audioList.observe(this, audios -> refreshLayout.setRefreshing(false));
    }

    /** The picked audio becomes the selected record that the streaming screen plays. */
    @Override
    public void onAudioSelected(AllRecordModel allRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel);
    }
}
