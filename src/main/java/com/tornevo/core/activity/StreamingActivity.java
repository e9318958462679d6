package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityStreamingBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemListAdapter;
import app.callback.PermissionResultDispatcher;
import app.listeners.CheckoutActivity;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingClickListener2;
import app.util.AppUtils;
import app.view.QuizTitleView;

/**
 * Plays the recorded class selected in the record view model, with its comments.
 * StreamingClickListener opens the class's quiz (0), the web player (1) or the player (2);
 * StreamingClickListener2 sends a comment (0) or opens the class's course (1); the quality choice
 * (PermissionResultDispatcher 6) plays lowUrl or highUrl, offered when the class has a second stream
 * and the list asked for the player's own choice.
 */
public class StreamingActivity extends CheckoutActivity implements QuizTitleView {
    public ActivityStreamingBinding binding;
    public ExoPlayer player;
    public UserSession loginManager;
    public VideoRecordViewModel userStatus;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;

    /** The class being played. */
    public AllRecordModel selectedRecord;
    /** The same class, as StreamingClickListener2 names it. */
    public AllRecordModel videoModel;
    public String videoId;
    /** The quality picked for a DRM stream. */
    public QualityModel selectedQuality;
    public List<String> qualities = new ArrayList<>();
    public String lowUrl;
    public String highUrl;
    public boolean isDrm;
    public boolean isSecured;

    /** Comments are sent at most once per comment delay. */
    public boolean canComment = true;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> comments = new ArrayList<>();
    public ItemListAdapter commentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // The class comes from the record view model. With none, no title is set, nothing plays,
        // and the quiz button keeps its layout visibility.
        selectedRecord = userStatus.getSelectedRecordVideo();
        // Both fields are set once here to the same class and are not reassigned on this screen.
        videoModel = selectedRecord;
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));

        binding.quizButton.setOnClickListener(new StreamingClickListener(this, 0));
        binding.webPlayerButton.setOnClickListener(new StreamingClickListener(this, 1));
        binding.sendButton.setOnClickListener(new StreamingClickListener2(this, 0));
        binding.courseButton.setOnClickListener(new StreamingClickListener2(this, 1));
        if (selectedRecord != null) {
            setTitle(selectedRecord.getTitle());
            videoId = selectedRecord.getId();
            // The quiz button shows only when the class has a quiz title id.
            binding.quizButton.setVisibility(selectedRecord.getQuizTitleId() != null ? View.VISIBLE : View.GONE);
            // Playback starts with the class's current URL before any quality choice is offered.
            openDefaultPlayer();
            // The choice appears only when the class asks for it and has a non-empty second
            // stream.
            if (selectedRecord.isShowQualities() && !AppUtils.isNullOrEmpty(selectedRecord.getSecondaryUrl())) {
                showQualities();
            }
        }
    }

    /** Offers the class's first stream as high and its second as low quality. */
    public void showQualities() {
        // highUrl is the stream already playing, so picking "High Quality" plays the same address
        // again.
        highUrl = selectedRecord.getCurrentUrl();
        lowUrl = selectedRecord.getSecondaryUrl();
        // The order sets the spinner positions: 0 is high, 1 is low.
        qualities.add("High Quality");
        qualities.add("Low Quality");
        MaterialSpinner spinner = findViewById(R.id.spinner);
        spinner.setItems(qualities);
        spinner.setOnItemSelectedListener(new PermissionResultDispatcher(this, 6));
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The player is released before the activity's own teardown and is not used after this.
        player.release();
        super.onDestroy();
    }

    /** Plays the address; with none (a failed quality list and no download link) the user is told. */
    public void playStream(String url) {
        // A null or empty address never reaches the player; only a message shows.
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(this, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
            return;
        }
        // The new item replaces whatever was playing, so a change of quality plays the other
        // stream from its start.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    /** Plays the class in this screen's player. */
    public void openDefaultPlayer() {
        playStream(selectedRecord.getCurrentUrl());
    }

    /** A secured class plays in the web player. */
    public void openSecuredPlayer() {
        // This reuses the web player button's click handling, so both ways of opening it share one
        // path.
        new StreamingClickListener(this, 1).onClick(binding.webPlayerButton);
    }

    @Override
    public void setQuizEnabled(boolean enabled) {
        binding.quizButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        // The quiz goes to VideoQuizAttemptActivity under "quizTitleModel", so the model has to be
        // storable in an intent.
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * This QuizTitleView callback and the two below do nothing on this screen.
     */
    @Override
    public void setTitleFree(TestTitleModel testTitleModel, boolean free) {
    }

    @Override
    public void setTitleLocked(TestTitleModel testTitleModel, boolean locked) {
    }

    @Override
    public void showTitleDetails(TestTitleModel testTitleModel) {
    }
}
