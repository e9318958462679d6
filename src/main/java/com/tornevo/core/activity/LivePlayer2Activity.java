package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityLivePlayer2Binding;
import com.tornevo.core.databinding.ContentLiveQuizBinding;
import com.tornevo.core.model.LiveChatModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.adapter.LiveChatAdapter;
import app.listeners.ActivityActionListener;
import app.listeners.DialogActionClickListener;
import app.listeners.LiveChatClickListener2;
import app.listeners.LivePlayerTicker;
import app.listeners.MultiActionClickListener;
import app.util.ApiKeys;
import app.util.AppUtils;
import lists.ListModel;

/**
 * A live class in the YouTube player with its chat, started with the class's "url", "title",
 * "courseID", "liveCourseID", "classid" and "chat_status". LiveChatClickListener2 sends a comment
 * (0), starts the player from the preview (1) and shows or hides the chat (2); LivePlayerTicker
 * shows the playing time every second. The class's YouTube video ("url") is cued in the player
 * fragment, which shows once the preview's play button is tapped. The class's live quiz
 * ("live_quiz_id") is answered by tapping an option (ClickListener 2). The chat is read under
 * "liveCourseID"; the chat mode (ActivityActionListener kind 2) shows everyone's chat or the
 * user's own. A class that is not a YouTube one ("ytFlag" other than 1) plays in ExoLiveActivity, its chat
 * handed on as "chatID".
 */
public class LivePlayer2Activity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    /** Read by ClickListener before it uses this screen. */
    public static final int INIT_VALUE = 0;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    public ActivityLivePlayer2Binding binding;
    public Context context;
    /**
     * The ticks run on the main thread; onDestroy removes them all.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Set once the YouTube player is ready; null until then. */
    public YouTubePlayer youTubePlayer;
    /** The playing time, split for display. */
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";

    public UserSession loginManager;
    public FirebaseViewModel chatViewModel;
    /** Tells whether the user may comment. */
    public VideoRecordViewModel liveChatUser;
    public String liveId;
    /** "2" keeps the user's own comments in the local list. */
    public String liveType;
    /** "1" shows everyone's chat, "2" only the user's own. */
    public String chatMode = "1";
    /** Comments are sent at most once per comment delay. */
    public boolean canSendComment = true;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    /** Everyone's messages, as the database holds them; chatMessages are the ones the chat mode shows. */
    public List<LiveChatModel> allChatMessages = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    /** The report dialog's views. */
    public ListModel quizBinding;
    /** The option last picked through ClickListener kind 2. */
    public int selectedIndex;
    /** The class's live quiz, "live_quiz_id", and its view; none when empty. */
    public String liveQuizId;
    public ContentLiveQuizBinding liveQuiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With "ytFlag" absent this counts as a YouTube class (default 1).
        if (getIntent().getIntExtra("ytFlag", 1) != 1) {
            // The copied intent carries every extra on, plus "chatID", the chat key under
            // "liveCourseID".
            startActivity(new Intent(getIntent()).setClass(this, ExoLiveActivity.class).putExtra("chatID", getIntent().getStringExtra("liveCourseID")));
            // Finishing keeps back from returning to this empty screen, and the return skips the
            // rest of setup, binding included.
            finish();
            return;
        }
        binding = ActivityLivePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        loginManager = new UserSession(this);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveChatUser = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        liveId = getIntent().getStringExtra("liveCourseID");
        liveType = getIntent().getStringExtra("chat_status");
        binding.titleText.setText(getIntent().getStringExtra("title"));

        // The adapter shows chatMessages, the list the chat mode filters; allChatMessages is never
        // shown directly.
        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chatLayout.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.chatRecycler.setAdapter(chatAdapter);
        binding.chatLayout.sendButton.setOnClickListener(new LiveChatClickListener2(this, 0));
        binding.playButton.setOnClickListener(new LiveChatClickListener2(this, 1));
        binding.chatLayout.chatToggleText.setOnClickListener(new LiveChatClickListener2(this, 2));
        // Order matters: index 0 is "All Chat" and index 1 "Self Chat", and ActivityActionListener
        // kind 2 gets this same list.
        List<String> chatModes = Arrays.asList("All Chat", "Self Chat");
        MaterialSpinner chatModeChoice = new MaterialSpinner(this);
        chatModeChoice.setItems(chatModes);
        chatModeChoice.setOnItemSelectedListener(new ActivityActionListener(this, chatModes, 2));
        // Index 0 puts the chat mode choice first in the chat view.
        binding.chatLayout.chatView.addView(chatModeChoice, 0);
        chatViewModel.getLiveChats(liveId).observe(this, this::showChat);
        AppUtils.loadThumbnail(this, binding.previewImage, getIntent().getStringExtra("image"));
        YouTubePlayerSupportFragmentX playerFragment = YouTubePlayerSupportFragmentX.newInstance();
        // commitNow attaches the fragment before initialize is called on it.
        getSupportFragmentManager().beginTransaction().replace(binding.playerContainer.getId(), playerFragment).commitNow();
        playerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, this);
        findViewById(R.id.report).setOnClickListener(view -> showReportDialog());
        liveQuizId = getIntent().getStringExtra("live_quiz_id");
        if (!AppUtils.isNullOrEmpty(liveQuizId)) {
            // Inflated into the root only when there is a quiz and hidden until a snapshot shows
            // it exists; otherwise liveQuiz stays null.
            liveQuiz = ContentLiveQuizBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
            liveQuiz.getRoot().setVisibility(View.GONE);
            chatViewModel.getLiveQuiz(liveQuizId).observe(this, quiz -> LivePlayer1Activity.showQuiz(liveQuiz, quiz, this, 2));
        }
    }

    /** The report dialog: an issue is picked (the first through DialogActionClickListener 6), then sent (MultiActionClickListener 6). */
    public void showReportDialog() {
        // A new dialog and views for each report; quizBinding always holds the latest one.
        Dialog dialog = new Dialog(this);
        quizBinding = ListModel.inflate(getLayoutInflater());
        dialog.setContentView(quizBinding.getRoot());
        // A one-element array so that the option listeners and the confirm listener share one
        // picked flag; it starts as nothing picked.
        Boolean[] picked = {Boolean.FALSE};
        quizBinding.firstOption.setOnClickListener(new DialogActionClickListener(this, "", picked, 6));
        quizBinding.secondOption.setOnClickListener(view -> {
            quizBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable);
            // -1 is Color.WHITE, which clears the first option's selected look.
            quizBinding.firstOption.setBackgroundColor(-1);
            picked[0] = true;
        });
        quizBinding.confirmButton.setOnClickListener(new MultiActionClickListener(this, picked, dialog, 6));
        dialog.show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
        youTubePlayer = player;
        player.cueVideo(getIntent().getStringExtra("url"));
        // The ticker starts only here, so it never runs before youTubePlayer is set.
        handler.post(new LivePlayerTicker(this));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    protected void onDestroy() {
        // Removes every pending tick, so none runs after the screen is gone; the early finish in
        // onCreate passes here as well.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Splits the playing time in seconds into hours, minutes and seconds. */
    public void onTimeUpdate(int time) {
        // Example: 3725 seconds gives "1", "2" and "5", that is 1 hour, 2 minutes and 5 seconds.
        hours = String.valueOf(time / 3600);
        minutes = String.valueOf(time % 3600 / 60);
        seconds = String.valueOf(time % 60);
    }

    /**
     * The class's chat as the database holds it, as LivePlayer1Activity shows it; once the user's own
     * comment has arrived, the input is cleared.
     */
    public void showChat(DataSnapshot chat) {
        // Rebuilt from the whole snapshot, since every change delivers the full chat.
        allChatMessages.clear();
        for (DataSnapshot child : chat.getChildren()) {
            allChatMessages.add(child.getValue(LiveChatModel.class));
        }
        // When the newest message is the user's own, the comment counts as sent and the input is
        // cleared; an empty chat is skipped.
        if (!allChatMessages.isEmpty() && Objects.equals(loginManager.getUserId(), allChatMessages.get(allChatMessages.size() - 1).getUserId())) {
            binding.chatLayout.commentInput.setText("");
        }
        refreshChat();
        binding.chatLayout.chatRecycler.scrollToPosition(chatMessages.size() - 1);
    }

    /** Shows the chat again after the chat mode changed: everyone's messages, or in chat mode "2" the user's own. */
    public void refreshChat() {
        // Refilled in place, and the adapter is pointed at the same list before it is told to
        // redraw.
        chatMessages.clear();
        for (LiveChatModel message : allChatMessages) {
            // Any mode other than "2" keeps every message.
            if (!"2".equals(chatMode) || Objects.equals(loginManager.getUserId(), message.getUserId())) {
                chatMessages.add(message);
            }
        }
        chatAdapter.messages = chatMessages;
        chatAdapter.notifyDataSetChanged();
    }

    /** The live quiz's option at the position is picked: it is the user's answer. */
    public void onItemSelected(int index) {
        selectedIndex = index;
        // liveQuiz is set here, since option taps only come from listeners that showQuiz put on
        // liveQuiz.
        LivePlayer1Activity.answerQuiz(chatViewModel, liveQuizId, liveQuiz, index);
    }
}
