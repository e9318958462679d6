package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityVideoDoubtPlayerBinding;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.MultiActionClickListener;
import app.model.UserRating;
import app.listeners.ViewClickListener;

/**
 * The video answer of a doubt, started with its "url" and, for the user's own doubt, the
 * "userDoubt" whose teacher is rated ("Rate the teacher": MultiActionClickListener 8). ViewClickListener 28 turns full
 * screen on and off.
 */
public class VideoDoubtPlayerActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    public ActivityVideoDoubtPlayerBinding binding;
    public CourseLiveDoubtsViewModel doubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public boolean isFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDoubtPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        doubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        // This is null when started without "userDoubt", and the rate button is then hidden.
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the web view stays empty.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        binding.fullScreenButton.setOnClickListener(new ViewClickListener(this, 28));
        binding.rateButton.setVisibility(doubtUserData != null ? View.VISIBLE : View.GONE);
        // Each tap builds a new dialog with a fresh rating.
        binding.rateButton.setOnClickListener(v -> showRatingDialog());
    }

    /** Asks the user to rate the teacher who answered the doubt; MultiActionClickListener 8 sends it. */
    public void showRatingDialog() {
        // One rating object is shared by the bar and the submit listener, so submit sends the last
        // star value chosen.
        UserRating userRating = new UserRating();
        Dialog dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        // A step of 1 with five stars limits the rating to whole stars.
        ratingBar.setStepSize(1);
        // fromUser is not checked, so every change is stored, not only touches.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> userRating.rating = rating);
        Button submit = new Button(this);
        submit.setText(R.string.submit);
        // The listener gets this screen, the shared rating and the dialog itself.
        submit.setOnClickListener(new MultiActionClickListener(this, userRating, dialog, 8));
        // Wrap content keeps the bar at exactly five stars; a stretched RatingBar can draw more
        // than numStars.
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(submit);
        dialog.setContentView(layout);
        dialog.show();
    }
}
