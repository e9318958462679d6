package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amplifyframework.devmenu.ScreenClickListener;
import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.R;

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
 * All comments of a recorded video, started with its "title" and the comment thread's "key", as
 * the database holds them. The send button (ScreenClickListener kind 2) posts a comment, or a reply to the comment
 * last tapped.
 */
public class AllCommentsActivity extends AppCompatActivity {
    /** Read by ScreenClickListener before it uses this screen. */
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
        // Without the "title" or "key" extras, the title and firebaseKey are null.
        setTitle(getIntent().getStringExtra("title"));
        firebaseKey = getIntent().getStringExtra("key");
        loginManager = new UserSession(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on commentsList itself, so that list is refilled in place and never
        // replaced.
        commentsAdapter = new ItemListAdapter(commentsList);
        // Tapping a row makes that comment the reply target for the next post.
        commentsAdapter.listener = this::replyTo;
        binding.recyclerView.setAdapter(commentsAdapter);
        binding.commentInput.setVisibility(View.VISIBLE);
        View send = findViewById(R.id.send_button);
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(new ScreenClickListener(this, 2));
        // Observed with this screen as owner, so updates stop when it is destroyed. Each update
        // rebuilds the whole list.
        firebaseViewModel.getRecordedComments(firebaseKey).observe(this, this::showComments);
    }

    /** The video's comments as the database holds them, newest first, each under its key. */
    public void showComments(DataSnapshot comments) {
        readComments(comments, commentsList);
        commentsAdapter.updateList(commentsList);
    }

    /** Puts a video's comments, as the database holds them, into the list: newest first, each under its key. */
    public static void readComments(DataSnapshot comments, List<ArrayMap<String, RecordedCommentModel>> into) {
        // Cleared first so each snapshot replaces the list rather than adding to it. An empty
        // snapshot leaves it empty.
        into.clear();
        for (DataSnapshot child : comments.getChildren()) {
            ArrayMap<String, RecordedCommentModel> comment = new ArrayMap<>();
            // Each map holds exactly one entry, the comment under its key, which replyTo relies
            // on.
            comment.put(child.getKey(), child.getValue(RecordedCommentModel.class));
            // Inserting at 0 reverses the snapshot's order: children a, b, c come out as c, b, a.
            into.add(0, comment);
        }
    }

    /** A tapped comment: the next comment posted is a reply to it. */
    public void replyTo(ArrayMap<String, RecordedCommentModel> comment) {
        replyTo = comment;
        // valueAt(0) needs the one-entry map that readComments builds; an empty map throws.
        List<RecordedCommentModel> given = comment.valueAt(0).getReplies();
        // A copy, so changing replies leaves the comment's own list untouched. A comment with null
        // replies starts an empty list.
        replies = given != null ? new ArrayList<>(given) : new ArrayList<>();
    }
}
