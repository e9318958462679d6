package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import app.util.UserSession;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;
import binding.StoreListCallback;

/**
 * A PDF with its "url", "title" and "save_flag". The download button is ViewClickListener 11
 * (downloadFile, which hands the file to the downloads through ScreenClickListener kind 23); the full screen button
 * is ClickDispatcher 12.
 */
public class NewPDFViewerActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    /** The request code of the storage permission. */
    public int permissionRequestCode = 10011;

    public StoreListCallback binding;
    public UserSession loginManager;
    public NewDownloadViewModel newDownloadViewModel;
    public String url;
    public String title;
    public String saveFlag;
    public boolean downloadRequested;
    public boolean isDownloading;
    public boolean isFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_viewer);
        // The binding is built by hand, so the layout must keep R.id.pdf_view inside a parent view
        // and keep R.id.download_fab.
        binding = new StoreListCallback((View) findViewById(R.id.pdf_view).getParent(), findViewById(R.id.download_fab));
        loginManager = new UserSession(this);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Each of these extras is null when the intent lacks it.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        setTitle(title);
        binding.downloadButton.setOnClickListener(new ViewClickListener(this, 11));
        // The full screen button is found directly rather than through the binding.
        findViewById(R.id.full_screen_fab).setOnClickListener(new ClickDispatcher(this, 12));
    }

    /** Hands the file to the downloads. */
    public void downloadFile() {
        // The flag is set before the hand-off, so it already reads true while kind 23 runs.
        isDownloading = true;
        new com.amplifyframework.devmenu.ScreenClickListener(this, 23).onClick(binding.downloadButton);
    }
}
