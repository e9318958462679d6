package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.VideoDownloadQuality;
import app.util.UserSession;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.callback.DelayedAction;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.ui.binding.ActivityBinding2;
import app.util.AppUtils;

/**
 * The recorded class kept under SELECTED_RECORD_VIDEO (StreamingClickListener 1) in the web
 * player, offered for download in two qualities (QualityRunnable writes their sizes); the download
 * asks for storage through ClickDispatcher2 0 and goes on in onStoragePermissionGranted.
 * DelayedAction 12 marks the player ready.
 */
public class WebViewPlayerActivity extends CheckoutActivity {
    /** Read by WebViewPlayerClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public ActivityBinding2 binding;
    public UserSession loginManager;
    public NewDownloadViewModel downloadViewModel;
    public AllRecordModel record;
    /** Set once the player has had time to load. */
    public boolean ready;
    public boolean isLandscape;
    /** "2" once the user asked for a download. */
    public String actionType;
    /** The quality picked for the download. */
    public VideoDownloadQuality selectedQuality = VideoDownloadQuality.HIGH_QUALITY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Gson returns null for a missing saved value, so record can be null; the download then
        // does nothing.
        record = new Gson().fromJson(preferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        // Both quality choices are hidden together; the control button keeps its listener.
        if (getIntent().getBooleanExtra("hide_download_buttons", false)) {
            binding.highQualityText.setVisibility(android.view.View.GONE);
            binding.otherQualityText.setVisibility(android.view.View.GONE);
        }
        binding.highQualityText.setOnClickListener(v -> {
            // The quality is set before the click, so the download flow started by the dispatcher
            // sees the new choice.
            selectedQuality = VideoDownloadQuality.HIGH_QUALITY;
            binding.controlButton.performClick();
        });
        binding.otherQualityText.setOnClickListener(v -> {
            selectedQuality = VideoDownloadQuality.LOW_QUALITY;
            binding.controlButton.performClick();
        });
        binding.controlButton.setOnClickListener(new ClickDispatcher2(this, 0));
        // DelayedAction 12 runs on the main thread one second after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 12), 1000);
    }

    /** Hands the class, in the picked quality, to the downloads. */
    public void onStoragePermissionGranted() {
        // Without a record there is no link to download.
        if (record == null) {
            return;
        }
        String link = selectedQuality == VideoDownloadQuality.HIGH_QUALITY ? record.getDownloadLink() : record.getDownloadLink2();
        downloadViewModel.setLatestVideoDownloadModel(new NewDownloadModel("0", record.getTitle(), "", link,
                AppUtils.getVideoFilePath(loginManager.isMediaAllowed(), this), "video", "0", "1", "", "", "-1"));
        Intent intent = new Intent(this, DownloadsActivity.class);
        intent.putExtra("tab", 0);
        // Finished before the downloads open, so back from there skips this screen.
        finish();
        startActivity(intent);
    }
}
