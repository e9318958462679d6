package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_video_doubt_player: the answer video and its full screen button. */
public final class ActivityVideoDoubtPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final WebView webView;
    public final Button fullScreenButton;
    /** Rates the teacher who answered the user's doubt. */
    public final Button rateButton;

    private ActivityVideoDoubtPlayerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // Plain lookups: webView, fullScreenButton and rateButton are null when the layout lacks
        // their ids.
        webView = rootView.findViewById(R.id.web_view);
        fullScreenButton = rootView.findViewById(R.id.full_screen_button);
        rateButton = rootView.findViewById(R.id.rate_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDoubtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The root must be a LinearLayout or the cast throws. It is inflated with no parent and
        // left unattached.
        return new ActivityVideoDoubtPlayerBinding((LinearLayout) inflater.inflate(R.layout.activity_video_doubt_player, null, false));
    }
}
