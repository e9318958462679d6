/*
 * Plays one recorded video and controls its view. onCreate binds the layout, looks up the player
 * controls by id, creates the session and three activity-scoped view models, and routes every
 * button to one of two shared click listeners by kind. exitFullscreen restores the portrait layout
 * that full screen changes. downloadVideo reveals the two quality labels and fetches their sizes
 * on background threads. The QuizTitleView callbacks turn quiz loading into the progress dialog
 * and open the quiz screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCoreYoutubePlayer2Binding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.adapter.ItemListAdapter;
import app.callback.ActionRunnable;
import app.listeners.CheckoutActivity;
import app.listeners.YoutubeCommentClickListener;
import app.listeners.YoutubePlayerClickListener;
import app.view.QuizTitleView;

/**
 * A recorded video in the YouTube player with its comments. YoutubePlayerClickListener handles
 * full screen (0), leaving it (1), the download (2) and pause (other kinds);
 * YoutubeCommentClickListener sends a comment (0), opens the video's quiz (1) or rewinds. The
 * video's quiz comes back through QuizTitleView.
 */
public class CoreYoutubePlayer2Activity extends CheckoutActivity implements QuizTitleView {
    /** Read by ActionRunnable before it uses this screen. */
    public static int screenMode;

    public ActivityCoreYoutubePlayer2Binding binding;
    /**
     * Looked up by id in onCreate rather than read from binding; exitFullscreen restyles and
     * resizes them, so they must be set before it runs.
     */
    public LinearLayout containerLayout;
    public LinearLayout detailsLayout;
    public TextView titleText;
    public TextView descriptionText;
    public FrameLayout playerFrame;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageView fullscreenButton;
    public ImageView exitFullscreenButton;

    public YouTubePlayer youtubePlayer;
    public boolean isFullscreen;
    /** "2" once the user asked for a download. */
    public String downloadMode;

    /**
     * Must be set before downloadVideo, which reads both of its download links.
     */
    public AllRecordModel videoModel;
    public String videoId;
    public UserSession loginManager;
    /** Tells whether the user may comment. */
    public VideoRecordViewModel userStatus;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;
    /** Comments are sent at most once per comment delay. */
    public boolean canComment = true;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> comments = new ArrayList<>();
    public ItemListAdapter commentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they return null.
        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        containerLayout = findViewById(R.id.container_layout);
        detailsLayout = findViewById(R.id.details_layout);
        titleText = findViewById(R.id.title_text);
        descriptionText = findViewById(R.id.description_text);
        playerFrame = findViewById(R.id.player_frame);
        playButton = findViewById(R.id.play_button);
        pauseButton = findViewById(R.id.pause_button);
        forwardButton = findViewById(R.id.forward_button);
        rewindButton = findViewById(R.id.rewind_button);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        exitFullscreenButton = findViewById(R.id.exit_fullscreen_button);

        loginManager = new UserSession(this);
        // Each view model is scoped to this activity, so the same instances survive a
        // configuration change such as rotation.
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        fullscreenButton.setOnClickListener(new YoutubePlayerClickListener(this, 0));
        exitFullscreenButton.setOnClickListener(new YoutubePlayerClickListener(this, 1));
        // Both quality labels share kind 2, so one handler serves the high and the low quality
        // choice.
        binding.highQualityText.setOnClickListener(new YoutubePlayerClickListener(this, 2));
        binding.lowQualityText.setOnClickListener(new YoutubePlayerClickListener(this, 2));
        pauseButton.setOnClickListener(new YoutubePlayerClickListener(this, 3));
        rewindButton.setOnClickListener(new YoutubeCommentClickListener(this, 2));
        findViewById(R.id.send_comment_button).setOnClickListener(new YoutubeCommentClickListener(this, 0));
    }

    /** Undoes what YoutubePlayerClickListener kind 0 did on entering full screen. */
    public void exitFullscreen() {
        // The action bar is absent under a theme without one, hence the null check before showing
        // it again.
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        // Clearing every system UI flag brings back the system bars.
        getWindow().getDecorView().setSystemUiVisibility(0);
        // 1 is the portrait orientation constant, locking the screen back to portrait.
        setRequestedOrientation(1);
        containerLayout.setBackgroundResource(R.color.white);
        detailsLayout.setBackgroundResource(R.color.white);
        titleText.setTextColor(getResources().getColor(R.color.black));
        descriptionText.setTextColor(getResources().getColor(R.color.black));
        // -1 is MATCH_PARENT; the portrait height comes from a dimension resource already
        // converted to pixels.
        playerFrame.getLayoutParams().width = -1;
        playerFrame.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        // Editing the LayoutParams in place does not relayout the view by itself; this call
        // applies the new size.
        playerFrame.requestLayout();
        // The two buttons swap so only the enter-full-screen one shows, and the comment area comes
        // back.
        fullscreenButton.setVisibility(View.VISIBLE);
        exitFullscreenButton.setVisibility(View.GONE);
        binding.commentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the two download choices with their sizes; ActionRunnable 2 reads each size off the
     * network and DownloadQualityTextUpdater writes it on the label.
     */
    public void downloadVideo() {
        // The labels appear before their sizes are known; each one is filled in when its thread
        // finishes.
        binding.highQualityText.setVisibility(View.VISIBLE);
        binding.lowQualityText.setVisibility(View.VISIBLE);
        // One thread per quality keeps the network reads off the main thread; they run in
        // parallel, so either label may be filled first.
        new Thread(new ActionRunnable(this, videoModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY, 2)).start();
        new Thread(new ActionRunnable(this, videoModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY, 2)).start();
    }

    /** The progress dialog stands for the quiz being fetched. */
    @Override
    public void setQuizEnabled(boolean enabled) {
        // A true flag shows the dialog and false dismisses it; a fetch that never reports false
        // leaves the dialog up.
        if (enabled) {
            showProgress();
        } else {
            dismissProgress();
        }
    }

    /**
     * Test titles do not apply to this screen, so this callback and the two like it below do
     * nothing.
     */
    @Override
    public void setTitleFree(TestTitleModel testTitleModel, boolean free) {
    }

    @Override
    public void setTitleLocked(TestTitleModel testTitleModel, boolean locked) {
    }

    /** Opens the video's quiz. */
    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        // putExtra accepts the model only because it is Serializable or Parcelable; the quiz
        // screen reads it back under this key.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void showTitleDetails(TestTitleModel testTitleModel) {
    }
}
