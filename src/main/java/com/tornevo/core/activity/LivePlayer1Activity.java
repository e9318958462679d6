package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.databinding.ActivityLivePlayerOneBinding;
import com.tornevo.core.databinding.DialogLiveCommentBinding;
import com.tornevo.core.model.LiveChatModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveChatAdapter;
import app.listeners.LiveChatClickListener;
import app.listeners.LivePlayerDismissListener;
import lists.ListModel;

/**
 * A live class with its chat, started with the class's "url", "title", "courseID", "liveCourseID"
 * and "chat_status". LiveChatClickListener opens the comment dialog (0), shows or hides the chat
 * (1), closes the session-end notice (2) and sends the comment (3); a_2 kind 21 opens the report
 * dialog.
 */
public class LivePlayer1Activity extends AppCompatActivity {
    /** Read by ClickListener before it uses this screen. */
    public static final int INIT_VALUE = 0;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    /** Read by a_2 before it opens the report dialog. */
    public static final int DIALOG_CODE = 0;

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

    public Dialog commentDialog;
    public DialogLiveCommentBinding commentBinding;
    /** The report dialog's views (a_2 kind 21). */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayerOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ownerActivity = this;
        loginManager = new UserSession(this);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        liveId = getIntent().getStringExtra("liveCourseID");
        binding.titleText.setText(getIntent().getStringExtra("title"));

        commentBinding = DialogLiveCommentBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentBinding.getRoot());
        commentDialog.setOnDismissListener(new LivePlayerDismissListener(this, 0));

        binding.chatLayout.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        setChatAdapter();
        binding.chatLayout.commentButton.setOnClickListener(new LiveChatClickListener(this, 0));
        binding.chatLayout.hideText.setOnClickListener(new LiveChatClickListener(this, 1));
        binding.sessionEnd.sessionEndButton.setOnClickListener(new LiveChatClickListener(this, 2));
        binding.reportButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 21));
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
        chatAdapter = new LiveChatAdapter(this, "2".equals(chatMode) ? selfChatMessages : chatMessages);
        binding.chatLayout.chatRecycler.setAdapter(chatAdapter);
    }

    public void onItemSelected(int index) {
        selectedIndex = index;
    }
}
