/*
 * When a folder's video is ready, hides the spinner and thumbnail, starts playback and scales the
 * VideoView by how far the video's shape differs from the view's.
 */
package app.adapter;

import android.view.View;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.FolderContentsBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FolderContentsBinding binding;

    public VideoPreparedListener(FolderContentsBinding folderContentsBinding) {
        this.binding = folderContentsBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FolderContentsBinding binding = this.binding;
        binding.progressBar.setVisibility(View.GONE);
        binding.thumbnail.setVisibility(View.GONE);
        mediaPlayer.start();
        // ratio of the video's aspect ratio to the view's aspect ratio
        float scale = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight()
                / ((float) ((VideoView) binding.videoView).getWidth() / ((VideoView) binding.videoView).getHeight());
        // Example: a 1920x1080 video in a 1080x1080 view gives 1.778 and scales X by that; a
        // 720x1280 video there gives 0.5625 and scales Y by 1/0.5625, about 1.778.
        if (scale >= 1.0F) {
            ((VideoView) binding.videoView).setScaleX(scale);
        } else {
            ((VideoView) binding.videoView).setScaleY(1.0F / scale);
        }
    }
}
