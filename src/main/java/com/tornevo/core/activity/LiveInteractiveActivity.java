package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import app.util.UserSession;

/**
 * The interactive live class opened from a live video (the class the list selected); its back
 * button is ScreenClickListener kind 20. The class's browser stream is shown in the page with the token the server
 * gives for it.
 */
public class LiveInteractiveActivity extends AppCompatActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public LiveUpcomingViewModel viewModel;
    public LiveVideoModel liveVideo;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        findViewById(R.id.back_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 20));
        webView = findViewById(R.id.web_view);
        // The stream page runs with JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        liveVideo = viewModel.getSelectedLiveVideoModel();
        // Without a selected live video no token is asked for and the page stays empty.
        if (liveVideo != null) {
            UserSession session = new UserSession(this);
            // The token is asked for with the user's id and name and the video's course id, video
            // id and file link; the answer arrives in showStream.
            viewModel.getBrowserStreamToken(new LiveInteractiveGenerateTokenModel(session.getUserId(), session.getName(),
                    liveVideo.getCourseId(), liveVideo.getVideoId(), liveVideo.getFileLink()), this::showStream);
        }
    }

    /** Opens the stream the answer names, joined with its token; a refusal is told. */
    public void showStream(LiveInteractiveResponseModel answer) {
        // With no data or no stream URL, the server's message is shown and the page is left
        // unchanged.
        if (answer.getData() == null || answer.getData().getStreamUrl() == null) {
            Toast.makeText(this, answer.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The token goes on as a "token" query parameter, which Uri.Builder encodes; a URL that
        // already has a query keeps it and gets "&token=…" added.
        webView.loadUrl(Uri.parse(answer.getData().getStreamUrl()).buildUpon()
                .appendQueryParameter("token", answer.getData().getToken()).build().toString());
    }
}
