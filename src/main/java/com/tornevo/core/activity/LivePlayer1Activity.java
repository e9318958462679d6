package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityLivePlayer1Binding;
import com.tornevo.core.databinding.ActivityLivePlayerOneBinding;
import com.tornevo.core.databinding.ContentLiveQuizBinding;
import com.tornevo.core.databinding.DialogLiveCommentBinding;
import com.tornevo.core.model.LiveChatModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.LiveChatAdapter;
import app.listeners.ClickListener;
import app.listeners.LiveChatClickListener;
import app.listeners.LivePlayerDismissListener;
import app.util.ApiKeys;
import app.util.AppUtils;
import lists.ListModel;

/**
 * A live class with its chat and live quiz, started with the class's "url", "title", "courseID",
 * "liveCourseID", "chat_status" and "live_quiz_id". LiveChatClickListener opens the comment dialog
 * (0), shows or hides the chat (1), closes the session-end notice (2) and sends the comment (3); ScreenClickListener
 * kind 21 opens the report dialog.
 */
public class LivePlayer1Activity extends AppCompatActivity {
    /** Read by ClickListener before it uses this screen. */
    public static final int INIT_VALUE = 0;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    /** Read by ScreenClickListener before it opens the report dialog. */
    public static final int DIALOG_CODE = 0;

    /**
     * This wraps the inflated ActivityLivePlayer1Binding; its views are reached through it.
     */
    public ActivityLivePlayerOneBinding binding;
    public Context context;
    /** The screen the report dialog is shown on. */
    public LivePlayer1Activity ownerActivity;
    public UserSession loginManager;
    public FirebaseViewModel chatViewModel;
    /** Tells whether the user may comment. */
    public VideoRecordViewModel userStatus;
    /** The live class whose chat this is. */
    public String liveId;
    /** The class's live quiz, "live_quiz_id"; none when empty. */
    public String liveQuizId;

    public Dialog commentDialog;
    public DialogLiveCommentBinding commentBinding;
    /** The report dialog's views (ScreenClickListener kind 21). */
    public ListModel dialogBinding;

    /** "1" shows everyone's chat, "2" only the user's own. */
    public String chatMode = "1";
    /** Comments are sent at most once per comment delay. */
    public boolean canComment = true;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    public List<LiveChatModel> selfChatMessages = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    /** The option last picked through ClickListener kind 1. */
    public int selectedIndex;
    /** The YouTube player, once the player fragment has made it. */
    public YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityLivePlayerOneBinding(ActivityLivePlayer1Binding.inflate(getLayoutInflater()));
        setContentView(binding.getRoot());
        // Both are this screen; the listeners reach it under these names.
        context = this;
        ownerActivity = this;
        loginManager = new UserSession(this);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        liveId = getIntent().getStringExtra("liveCourseID");
        binding.titleText.setText(getIntent().getStringExtra("title"));

        // The comment dialog is built once and then reused; closing it reports to
        // LivePlayerDismissListener kind 0.
        commentBinding = DialogLiveCommentBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentBinding.getRoot());
        commentDialog.setOnDismissListener(new LivePlayerDismissListener(this, 0));

        binding.chatLayout.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        // chatMode starts as "1", so the chat first shows everyone's messages.
        setChatAdapter();
        binding.chatLayout.commentButton.setOnClickListener(new LiveChatClickListener(this, 0));
        binding.chatLayout.hideText.setOnClickListener(new LiveChatClickListener(this, 1));
        binding.sessionEnd.sessionEndButton.setOnClickListener(new LiveChatClickListener(this, 2));
        binding.reportButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 21));
        // The class's YouTube video ("url") is cued in the player fragment, in the player's frame.
        YouTubePlayerSupportFragmentX playerFragment = YouTubePlayerSupportFragmentX.newInstance();
        // commitNow attaches the player fragment at once, before initialize is called on it.
        getSupportFragmentManager().beginTransaction().replace(binding.player.youtubePlayerView.getId(), playerFragment).commitNow();
        playerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                // youTubePlayer stays null until this runs; on a failure it stays null and no
                // video is cued.
                youTubePlayer = player;
                player.cueVideo(getIntent().getStringExtra("url"));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
        // Each change to the chat delivers the whole chat again while this screen is at least
        // started.
        chatViewModel.getLiveChats(liveId).observe(this, this::showChat);
        liveQuizId = getIntent().getStringExtra("live_quiz_id");
        // Without a quiz id no quiz is observed, so showQuiz never runs and no option listener
        // exists.
        if (!AppUtils.isNullOrEmpty(liveQuizId)) {
            chatViewModel.getLiveQuiz(liveQuizId).observe(this, this::showQuiz);
        }
    }

    /** The class's chat as the database holds it: everyone's messages, and the user's own for chat mode "2". */
    public void showChat(DataSnapshot chat) {
        // Both lists are rebuilt from the full snapshot each time; appending instead would repeat
        // every earlier message.
        chatMessages.clear();
        selfChatMessages.clear();
        for (DataSnapshot child : chat.getChildren()) {
            LiveChatModel message = child.getValue(LiveChatModel.class);
            chatMessages.add(message);
            // Objects.equals copes with a null user id on either side, and such a message goes to
            // everyone's chat only.
            if (Objects.equals(loginManager.getUserId(), message.getUserId())) {
                selfChatMessages.add(message);
            }
        }
        // The lists are refilled in place because the adapter holds one of them by reference; a
        // new list would not be shown.
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the newest message, the last child of the snapshot.
        binding.chatLayout.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /** The class's live quiz: its question and up to five options; a tapped option (ClickListener 1) is the user's answer. */
    public void showQuiz(DataSnapshot quiz) {
        showQuiz(binding.player.liveQuiz, quiz, this, 1);
    }

    /**
     * Shows a live quiz in a player's quiz view: its question and up to five options, the option at
     * position i picked through ClickListener of the given type on the player.
     */
    public static void showQuiz(ContentLiveQuizBinding view, DataSnapshot quiz, Object player, int type) {
        // The texts are set even when the quiz is absent; only the visibility hides them.
        view.getRoot().setVisibility(quiz.exists() ? View.VISIBLE : View.GONE);
        view.questionText.setText(quiz.child("question").getValue(String.class));
        // Both arrays run in the same order: snapshot key "option3" goes to options[2] and
        // buttons[2], and its tap reports position 2.
        TextView[] options = {view.option1, view.option2, view.option3, view.option4, view.option5};
        LinearLayout[] buttons = {view.option1Button, view.option2Button, view.option3Button, view.option4Button, view.option5Button};
        for (int i = 0; i < options.length; i++) {
            String option = quiz.child("option" + (i + 1)).getValue(String.class);
            options[i].setText(option);
            // A missing option hides only its own button and nothing moves up: with option3
            // absent, option4 stays at position 3.
            buttons[i].setVisibility(option == null ? View.GONE : View.VISIBLE);
            // Each snapshot puts a fresh listener on every button, replacing the one before.
            buttons[i].setOnClickListener(new ClickListener(player, i, type));
        }
    }

    /** Sends the option at the position as the user's answer, once: the options close and the quiz says the answer was sent. */
    public static void answerQuiz(FirebaseViewModel chat, String quizId, ContentLiveQuizBinding view, int position) {
        // The answer is 1-based: position 2 is sent as "3", the number of its "option3" key.
        chat.sendLiveQuizAnswer(quizId, String.valueOf(position + 1));
        // showQuiz never shows optionsHolder again, so later snapshots keep the options closed and
        // the answer can't be sent twice from this view.
        view.optionsHolder.setVisibility(View.GONE);
        view.chooseOption.setVisibility(View.GONE);
        view.message.setText(R.string.answer_sent);
    }

    /** The chat mode, as MultiCallback names it. */
    public String getChatMs() {
        return chatMode;
    }

    public void setChatMs(String chatMode) {
        this.chatMode = chatMode;
    }

    /** Shows everyone's chat, or only the user's own in chat mode "2". */
    public void setChatAdapter() {
        // The adapter is tied to one list, so a chat mode change needs a new adapter from this
        // method; the two lists are never merged.
        chatAdapter = new LiveChatAdapter(this, "2".equals(chatMode) ? selfChatMessages : chatMessages);
        binding.chatLayout.chatRecycler.setAdapter(chatAdapter);
    }

    /** The live quiz's option at the position is picked: it is the user's answer. */
    public void onItemSelected(int index) {
        selectedIndex = index;
        // liveQuizId is not empty here, since option taps only exist once showQuiz ran, and that
        // is only observed for a non-empty quiz id.
        answerQuiz(chatViewModel, liveQuizId, binding.player.liveQuiz, index);
    }
}
