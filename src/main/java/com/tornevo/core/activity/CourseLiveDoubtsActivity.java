package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import app.util.UserSession;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.listeners.CheckoutActivity;

/**
 * Asks a doubt on a course video, started with "isVideoDoubt"; the post button (a_2 kind 9) sends
 * the doubt with its image.
 */
public class CourseLiveDoubtsActivity extends CheckoutActivity {
    /** Read by a_2 before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public String courseId;
    public String chapterId;
    public String videoId;
    public UserSession loginManager;
    public FirebaseViewModel firebaseViewModel;
    public CourseLiveDoubtsViewModel viewModel;
    public boolean isImageAttached;
    /** The image of the doubt, Base64-encoded. */
    public String imageBase64;
    /** The database node the doubt was stored under. */
    public String firebaseNode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        loginManager = new UserSession(this);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        findViewById(R.id.post_button).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 9));
    }
}
