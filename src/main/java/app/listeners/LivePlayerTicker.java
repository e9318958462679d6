/*
 * Runnable that reschedules itself once a second: it reads the YouTube player's position, passes
 * it to the activity, and refreshes the time label and seek bar. It stops for good once the player
 * is null, because that return skips the repost.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

import app.logging.Logger;

public final class LivePlayerTicker implements Runnable {

    public final LivePlayer2Activity activity;

    public LivePlayerTicker(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        if (activity.youTubePlayer == null) {
            return;
        }

        // Milliseconds are cut to whole seconds, so 83500 becomes 83.
        int currentTime = ((com.google.android.youtube.player.internal.PlayerWrapper) activity.youTubePlayer).getCurrentTimeMillis() / 1000;
        activity.onTimeUpdate(currentTime);

        String time;
        // Hours are left out when the hours string is "0", so minutes "5" and seconds "12" give
        // "5:12".
        if (!activity.hours.equals("0")) {
            time = String.format("%s:%s:%s", activity.hours, activity.minutes, activity.seconds);
        } else {
            time = String.format("%s:%s", activity.minutes, activity.seconds);
        }
        activity.binding.timeText.setText(time);
        activity.binding.seekBar.setProgress(currentTime);
        // The seek bar's maximum is raised to the current second whenever playback runs past it.
        if (activity.binding.seekBar.getMax() < currentTime){
            activity.binding.seekBar.setMax(currentTime);
        }

        activity.handler.postDelayed(this, 1000);
        Logger.log("onLoaded : " + currentTime);
    }
}
