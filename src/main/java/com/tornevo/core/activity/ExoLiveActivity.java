package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.databinding.ActivityExoLiveBinding;
import com.tornevo.core.databinding.ContentLiveQuizBinding;
import com.tornevo.core.databinding.DialogLiveCommentBinding;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.LiveChatAdapter;
import app.callback.DelayedAction;
import app.callback.PermissionResultDispatcher;
import app.listeners.ActivityActionListener;
import app.listeners.ActivityDismissListener;
import app.listeners.CheckoutActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;
import app.util.UserSession;
import chat.ChatConstants;
import lists.ListModel;

/**
 * A live class in ExoPlayer with its chat, started with the stream's "url" and the class's
 * "title", "courseID", "liveCourseID" and chat settings; its chat ("chatID") shows and takes comments
 * through the chat button. The stream choice (PermissionResultDispatcher type 2) plays another
 * stream; the chat mode (ActivityActionListener kind 1) shows everyone's chat or the user's own.
 * The class's live quiz ("live_quiz_id") is answered by tapping an option (ClickListener 0). With
 * "qualitySelectionEnabled" the streams are the qualities the server names for the class
 * ("liveCourseID"). A YouTube class ("ytFlag" 1) plays in the YouTube live player.
 */
public class ExoLiveActivity extends CheckoutActivity {
    /** Read by ClickListener before it uses this screen. */
    public static final int INIT_VALUE = 0;

    /** Read by PermissionResultDispatcher before it uses this screen. */
    public static final int INITIAL_INDEX = 0;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    public ActivityExoLiveBinding binding;
    public Context context;
    public ExoPlayer player;
    /** The main stream, played first. */
    public String liveUrl;
    /** The streams to choose from; position 0 is the main stream. */
    public ArrayList<String> streamUrls = new ArrayList<>();
    /** "1" shows everyone's chat, "2" only the user's own. */
    public String chatMode = "1";
    public ArrayList<LiveChatModel> chatMessages = new ArrayList<>();
    /** Everyone's messages, as the database holds them; chatMessages are the ones the chat mode shows. */
    public ArrayList<LiveChatModel> allChatMessages = new ArrayList<>();
    /** The class's live quiz, "live_quiz_id", and its view; none when empty. */
    public String liveQuizId;
    public ContentLiveQuizBinding liveQuiz;
    /** The report dialog's views. */
    public ListModel quizBinding;
    /** The class's chat in the database, "chatID". */
    public String chatId;
    public FirebaseViewModel chatViewModel;
    public Dialog commentDialog;
    public DialogLiveCommentBinding commentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("ytFlag", 0) == 1) {
            // A copy of the intent keeps every extra for the YouTube player. Finishing and
            // returning means no ExoPlayer or chat is set up here.
            startActivity(new Intent(getIntent()).setClass(this, LivePlayer2Activity.class));
            finish();
            return;
        }
        binding = ActivityExoLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        setTitle(getIntent().getStringExtra("title"));
        binding.chatLayout.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        liveUrl = getIntent().getStringExtra("url");
        // The main stream goes in first so it sits at position 0, matching the first label in
        // showQualities.
        streamUrls.add(liveUrl);
        playStream(liveUrl);
        chatId = getIntent().getStringExtra("chatID");
        if (chatId != null) {
            // Callers that send no chat id (DialogHolder) open the class without its chat.
            chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
            binding.chatLayout.chatRecycler.setAdapter(new LiveChatAdapter(this, chatMessages));
            commentBinding = DialogLiveCommentBinding.inflate(getLayoutInflater());
            commentDialog = new Dialog(this);
            commentDialog.setContentView(commentBinding.getRoot());
            commentDialog.setOnDismissListener(new ActivityDismissListener(this, 0));
            binding.chatLayout.commentButton.setOnClickListener(v -> openCommentDialog());
            commentBinding.sendButton.setOnClickListener(v -> sendComment());
            // Every change to the chat in the database calls showChat with the whole chat.
            chatViewModel.getLiveChats(chatId).observe(this, this::showChat);
            List<String> chatModes = Arrays.asList("All Chat", "Self Chat");
            MaterialSpinner chatModeChoice = new MaterialSpinner(this);
            chatModeChoice.setItems(chatModes);
            chatModeChoice.setOnItemSelectedListener(new ActivityActionListener(this, chatModes, 1));
            // Index 0 puts the chat mode choice above the chat list.
            binding.chatLayout.root.addView(chatModeChoice, 0);
        }
        liveQuizId = getIntent().getStringExtra("live_quiz_id");
        if (!AppUtils.isNullOrEmpty(liveQuizId)) {
            // The quiz view is attached to the root at once but starts hidden. showQuiz decides
            // when it shows.
            liveQuiz = ContentLiveQuizBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
            liveQuiz.getRoot().setVisibility(View.GONE);
            new ViewModelProvider(this).get(FirebaseViewModel.class).getLiveQuiz(liveQuizId).observe(this, quiz -> LivePlayer1Activity.showQuiz(liveQuiz, quiz, this, 0));
        }
        if (getIntent().getBooleanExtra("qualitySelectionEnabled", false)) {
            new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getLiveVideoQualities(getIntent().getStringExtra("liveCourseID"), this, this::showQualities);
        }
        findViewById(R.id.report).setOnClickListener(view -> showReportDialog());
    }

    /** The report dialog: an issue is picked (the first through DialogActionClickListener 3), then sent (MultiActionClickListener 3). */
    public void showReportDialog() {
        Dialog dialog = new Dialog(this);
        quizBinding = ListModel.inflate(getLayoutInflater());
        dialog.setContentView(quizBinding.getRoot());
        // A one-element array lets the lambda and both listeners change the same flag, which says
        // whether an issue is picked.
        Boolean[] picked = {Boolean.FALSE};
        quizBinding.firstOption.setOnClickListener(new DialogActionClickListener(this, "", picked, 3));
        quizBinding.secondOption.setOnClickListener(view -> {
            quizBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable);
            // The color int -1 is 0xFFFFFFFF, opaque white, which clears the first option's
            // selected look.
            quizBinding.firstOption.setBackgroundColor(-1);
            picked[0] = true;
        });
        quizBinding.confirmButton.setOnClickListener(new MultiActionClickListener(this, picked, dialog, 3));
        dialog.show();
    }

    /** Offers the main stream and the given qualities; PermissionResultDispatcher 2 plays the pick. */
    public void showQualities(List<QualityModel> qualities) {
        List<String> labels = new ArrayList<>();
        // Each label is the last path segment of its stream, e.g. "/live/720p.m3u8" shows as
        // "720p.m3u8". A label and its URL share one position.
        labels.add(Uri.parse(liveUrl).getLastPathSegment());
        for (QualityModel quality : qualities) {
            streamUrls.add(quality.getPath());
            labels.add(Uri.parse(quality.getPath()).getLastPathSegment());
        }
        MaterialSpinner spinner = findViewById(R.id.spinner);
        spinner.setItems(labels);
        spinner.setOnItemSelectedListener(new PermissionResultDispatcher(this, 2));
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // player stays null when onCreate left early for a YouTube class.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Plays the stream at the given URL. */
    public void playStream(String url) {
        // This replaces whatever was playing. The new stream starts once prepare and play run.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    /** The URL of the stream at the given position of the choice. */
    public String streamAt(int position) {
        // position is a position in the stream choice. One past the last stream throws
        // IndexOutOfBoundsException.
        return streamUrls.get(position);
    }

    /** The live quiz's option at the position is picked: it is the user's answer. */
    public void onItemSelected(int index) {
        LivePlayer1Activity.answerQuiz(new ViewModelProvider(this).get(FirebaseViewModel.class), liveQuizId, liveQuiz, index);
    }

    /** The chat button: the comment dialog opens over the class (DelayedAction 5 brings the keyboard). */
    public void openCommentDialog() {
        // The comment button stays hidden while the dialog is open.
        binding.chatLayout.commentButton.setVisibility(View.GONE);
        commentDialog.show();
        // The keyboard is asked for 200 ms later, once the dialog is showing.
        commentBinding.commentInput.postDelayed(new DelayedAction(this, 5), 200);
    }

    /** Sends the dialog's comment to the class's chat; an empty one is refused. */
    public void sendComment() {
        // The text is trimmed, so a comment of only spaces counts as empty.
        String message = commentBinding.commentInput.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, R.string.enter_comment_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared and the dialog closed before sending, so the next dialog starts
        // empty.
        commentBinding.commentInput.setText("");
        commentDialog.dismiss();
        UserSession session = UserSession.getInstance();
        chatViewModel.sendLiveComment(new LiveChatModel(session.getUserId(), session.getName(), message, ChatConstants.DEFAULT_VALUE), chatId);
    }

    /** The class's chat as the database holds it. */
    public void showChat(DataSnapshot chat) {
        // Each snapshot holds the whole chat, so the old messages are dropped before the list is
        // refilled.
        allChatMessages.clear();
        for (DataSnapshot child : chat.getChildren()) {
            allChatMessages.add(child.getValue(LiveChatModel.class));
        }
        refreshChat();
        binding.chatLayout.chatRecycler.scrollToPosition(chatMessages.size() - 1);
    }

    /** Shows the chat again after the chat mode changed: everyone's messages, or in chat mode "2" the user's own. */
    public void refreshChat() {
        // chatMessages is the adapter's list. It is refilled in place and never replaced, so the
        // adapter keeps seeing it.
        chatMessages.clear();
        for (LiveChatModel message : allChatMessages) {
            // Objects.equals lets a null user id match only another null id, without throwing.
            if (!"2".equals(chatMode) || java.util.Objects.equals(UserSession.getInstance().getUserId(), message.getUserId())) {
                chatMessages.add(message);
            }
        }
        RecyclerView.Adapter<?> adapter = binding.chatLayout.chatRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
