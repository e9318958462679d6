package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.RecordedCommentModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.ItemListAdapter;
import app.ui.binding.AllCourseBinding;

/**
 * All comments of a recorded video, started with its "title" and the comment thread's "key".
 * a_2 kind 2 posts a comment, or a reply when replyTo is set.
 */
public class AllCommentsActivity extends AppCompatActivity {
    /** Read by a_2 before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public AllCourseBinding binding;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public UserSession loginManager;
    /** The comment thread's key in the database. */
    public String firebaseKey;
    /** Comments are posted at most once per comment delay. */
    public boolean canPost = true;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    public ItemListAdapter commentsAdapter;
    /** The comment being replied to, keyed by its key; null when posting a new comment. */
    public Map<String, RecordedCommentModel> replyTo;
    /** The replies of the comment being replied to. */
    public List<RecordedCommentModel> replies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        firebaseKey = getIntent().getStringExtra("key");
        loginManager = new UserSession(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
    }
}
