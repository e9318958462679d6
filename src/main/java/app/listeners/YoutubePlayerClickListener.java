/*
 * Handles four clicks on the recorded-video player screen, chosen by the kind code: entering
 * fullscreen, leaving it, starting a download and pausing. Entering fullscreen sets the flag,
 * window and orientation and restyles the screen for a dark, full-size player. Leaving sets the
 * flag and hands the rest to the activity. Downloading sets the download mode and checks storage
 * permission only below API 33.
 */
package app.listeners;

import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.bharticoncept.R;
import com.google.android.youtube.player.internal.PlayerWrapper;
import com.google.android.youtube.player.internal.RemoteCallException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public final class YoutubePlayerClickListener implements View.OnClickListener{
    public final CoreYoutubePlayer2Activity activity;
    public final int kind;

    public YoutubePlayerClickListener(CoreYoutubePlayer2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                //FULLSCREEN
                activity.isFullscreen = true;
                try {
                    // Any failure while hiding the action bar, including a missing one, is ignored
                    // so the rest of the switch still runs.
                    activity.getSupportActionBar().hide();
                } catch (Exception ex) {
                }
                activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                activity.setRequestedOrientation(6);

                // Backgrounds turn black, text white, and the play, pause, forward and rewind
                // controls get their fullscreen icons.
                activity.containerLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.detailsLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.titleText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.descriptionText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.playButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                activity.pauseButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                activity.forwardButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                activity.rewindButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // The player frame takes both layout sides from the same value, and the fullscreen
                // button gives way to the exit button while comments are hidden.
                activity.playerFrame.getLayoutParams().height = -1;
                activity.playerFrame.getLayoutParams().width = -1;
                activity.fullscreenButton.setVisibility(View.GONE);
                activity.exitFullscreenButton.setVisibility(View.VISIBLE);
                activity.binding.commentLayout.setVisibility(View.GONE);
                return;


            case 1:
                //EXIT FULLSCREEN
                activity.isFullscreen = false;
                activity.exitFullscreen();
                return;


            case 2:
                //DOWNLOAD VIDEO
                activity.downloadMode = "2";

                // The download mode is already set before this check, so it is in place even when
                // the download waits on a permission; from API 33 on the download starts with no
                // storage permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.downloadVideo();
                } else {
                    // A result of 0 is PERMISSION_GRANTED. When the permission is missing, a
                    // rationale toast may show and the permission is requested with code 10011, so
                    // the download does not start from this click.
                    if ((PermissionChecker.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
                        //granted
                        activity.downloadVideo();
                    } else {
                        //not granted
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        }
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    }
                }
                return;


            default:
                //PAUSE
                if (activity.youtubePlayer != null) {
                    // Without a player the click does nothing and the buttons stay as they are;
                    // otherwise the buttons swap before the pause call.
                    activity.pauseButton.setVisibility(View.GONE);
                    activity.playButton.setVisibility(View.VISIBLE);
                    PlayerWrapper player = (PlayerWrapper) activity.youtubePlayer;
                    try {
                        player.service.pause();
                    } catch (RemoteException ex) {
                        // A RemoteException from the player service is rethrown wrapped in
                        // RemoteCallException.
                        throw new RemoteCallException(ex);
                    }
                }
                return;
        }
    }
}
