// Stand-in for the YouTube Android Player API's support fragment (not served by the registry here). The
// real fragment plays the video through the YouTube app's service; this one hands out a PlayerWrapper
// that keeps the player's state (video, playing, position) and shows the video id, since no such service
// is on this host.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.PlayerWrapper;

/** A fragment that shows one YouTube player. */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private PlayerWrapper player;
    private TextView screen;

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    /** Makes the player (once) and hands it to the listener; the key is not checked here. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (player == null) {
            player = new PlayerWrapper(this::show);
        }
        // Success is reported at once and failure never is, whereas the library answers later,
        // once its YouTube service is reached.
        listener.onInitializationSuccess(this, player);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        show();
        return screen;
    }

    @Override
    public void onDestroyView() {
        screen = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    private void show() {
        if (screen != null && player != null && player.getVideoId() != null) {
            screen.setText(player.getVideoId() + (player.isPlaying() ? " \u25B6" : " \u2016"));
        }
    }
}
