package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.databinding.ActivityVideoDownloadBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.adapter.ItemListAdapter;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher3;
import app.listeners.VideoDownloadClickListener;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.view.QuizTitleView;

/**
 * Plays the recorded class selected in the record view model and offers it for download in two
 * qualities (ClickDispatcher 3 kind 1 asks for storage, then continueWithStorage hands it to the
 * downloads). VideoDownloadClickListener opens its quiz (0) or all comments (1);
 * ActionClickListener 9 sends a comment, which joins the class's comments listed below. A YouTube
 * class ("yt_flag" 1) is cued in the YouTube player fragment, as YoutubePlayerActivity cues it, in
 * place of ExoPlayer.
 */
public class VideoDownloadActivity extends CheckoutActivity implements QuizTitleView {
    /**
     * Bound in onCreate before anything reads a view; every other member of this screen uses it.
     */
    public ActivityVideoDownloadBinding binding;
    public ExoPlayer player;
    /** The YouTube player of a YouTube class, once the player fragment has made it. */
    public YouTubePlayer youTubePlayer;
    public UserSession loginManager;
    /** Tells whether the user may comment. */
    public VideoRecordViewModel userModel;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;
    public NewDownloadViewModel downloadViewModel;

    public AllRecordModel videoModel;
    public String videoId;
    /** The comment thread's key in the database. */
    public String commentKey;
    /** "2" once the user asked for a download. */
    public String selectedAction;
    /** The quality picked for the download. */
    public VideoDownloadQuality pendingItem;

    /** Comments are sent at most once per comment delay. */
    public boolean canComment = true;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public ItemListAdapter commentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        userModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // ExoPlayer is built for every class, YouTube ones too, so onDestroy can always release
        // it.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);

        binding.quizButton.setOnClickListener(new VideoDownloadClickListener(this, 0));
        binding.allCommentsButton.setOnClickListener(new VideoDownloadClickListener(this, 1));
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 9));
        binding.highQualityDownload.setOnClickListener(v -> download(VideoDownloadQuality.HIGH_QUALITY, v));
        binding.lowQualityDownload.setOnClickListener(v -> download(VideoDownloadQuality.LOW_QUALITY, v));
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list that showComments refills, so each refill reaches the
        // rows through updateList.
        commentAdapter = new ItemListAdapter(commentList);
        binding.commentList.setAdapter(commentAdapter);

        // With no selected record, nothing plays, no comments are observed and the title stays as
        // laid out.
        videoModel = userModel.getSelectedRecordVideo();
        if (videoModel != null) {
            videoId = videoModel.getId();
            commentKey = videoModel.getId();
            binding.titleText.setText(videoModel.getTitle());
            // For a YouTube class the file link is handed to cueVideo, so it must hold the bare
            // YouTube video id, not a web address.
            if (videoModel.getYtFlag() == 1) {
                cueYoutubeVideo(videoModel.getFileLink());
            } else {
                player.setMediaItem(MediaItem.fromUri(videoModel.getFileLink()));
                // Prepared only; playback starts when the user presses play.
                player.prepare();
            }
            // Observed with this activity's lifecycle, so comment updates stop once the screen is
            // destroyed.
            commentViewModel.getRecordedComments(commentKey).observe(this, this::showComments);
        }
    }

    /** Shows the YouTube player in place of ExoPlayer's and cues the video id in it. */
    private void cueYoutubeVideo(String youtubeVideoId) {
        // The two player views share the screen; only one is shown at a time.
        binding.playerView.setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        YouTubePlayerSupportFragmentX playerFragment = YouTubePlayerSupportFragmentX.newInstance();
        // commitNow attaches the fragment at once, so initialize below runs on an attached
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.youtube_player_view, playerFragment).commitNow();
        playerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                // youTubePlayer stays null until this callback runs, and always for ExoPlayer
                // classes.
                youTubePlayer = player;
                // Cued, not played: the video loads its preview and waits for the user.
                player.cueVideo(youtubeVideoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
    }

    /** The class's comments as the database holds them, newest first, each under its key (as AllCommentsActivity shows them). */
    public void showComments(DataSnapshot comments) {
        AllCommentsActivity.readComments(comments, commentList);
        commentAdapter.updateList(commentList);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the player's resources go with the screen.
        player.release();
        super.onDestroy();
    }

    private void download(VideoDownloadQuality quality, View view) {
        // The picked quality is stored before the storage request starts.
        pendingItem = quality;
        new ClickDispatcher3(this, 1).onClick(view);
    }

    /** Hands the class, in the picked quality, to the downloads. */
    public void continueWithStorage(VideoDownloadQuality quality) {
        // HIGH_QUALITY takes the first download link; any other quality takes the second.
        String link = quality == VideoDownloadQuality.HIGH_QUALITY ? videoModel.getDownloadLink() : videoModel.getDownloadLink2();
        downloadViewModel.setLatestVideoDownloadModel(new NewDownloadModel("0", videoModel.getTitle(), "", link,
                AppUtils.getVideoFilePath(loginManager.isMediaAllowed(), this), "video", "0", "1", "", "", "-1"));
        Intent intent = new Intent(this, DownloadsActivity.class);
        // Tab 0 opens the downloads screen on its first tab.
        intent.putExtra("tab", 0);
        // This screen is finished first, so back from the downloads does not return here.
        finish();
        startActivity(intent);
    }

    @Override
    public void setQuizEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the layout closes the button's space.
        binding.quizButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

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
