/*
 * Sets up the chat screen: the session, preferences and view model are created first, then a chat
 * adapter keyed by the signed-in user's id is attached to a vertical list laid out bottom-up.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.R;
import com.tornevo.core.model.AUUIChatModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.util.AppUtils;

/**
 * The user's chat with the admin. ChatObserver kind 0 rebuilds messagesAdapter from the chat
 * node and marks the admin's messages read through chatViewModel.
 */
public class AdminUserChatActivity extends AppCompatActivity {
    public UserSession loginManager;
    public FirebaseViewModel chatViewModel;
    public SharedPreferences sharedPreferences;
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_user_chat);
        loginManager = new UserSession(this);
        sharedPreferences = AppUtils.getAppPreferences(this);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // Built after loginManager because it reads the user id; chatkit treats messages from that
        // id as outgoing, and no image loader is given.
        messagesAdapter = new MessagesListAdapter<>(loginManager.getUserId(), null);
        RecyclerView messages = findViewById(R.id.messages_list);
        // Reverse layout puts the adapter's first item at the bottom, where chatkit keeps the
        // newest message.
        messages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        messages.setAdapter(messagesAdapter);
    }
}
