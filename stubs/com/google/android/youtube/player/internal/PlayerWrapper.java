// Stand-in for the YouTube Android Player API's player implementation (not served by the registry here):
// keeps the state of the player (cued video, playing or not, position) and tells the listener of each
// change. It decodes no video.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.youtube.player.YouTubePlayer;

/** The player that YouTubePlayerSupportFragmentX hands out. */
public final class PlayerWrapper implements YouTubePlayer {
    /** The player's service end, which callers may drive directly. */
    public final Service service = new Service();

    private final Runnable onChange;
    private String videoId;
    private boolean playing;
    private boolean released;
    private int positionMillis;
    private long playingSince;
    private PlaybackEventListener playbackListener;
    private OnFullscreenListener fullscreenListener;

    /** onChange is run after each change of the video or of playing. */
    public PlayerWrapper(Runnable onChange) {
        this.onChange = onChange;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public void cueVideo(String videoId) {
        checkNotReleased();
        stopAt(0);
        this.videoId = videoId;
        if (playbackListener != null) {
            playbackListener.onLoading();
        }
        onChange.run();
    }

    @Override
    public void loadVideo(String videoId) {
        cueVideo(videoId);
        play();
    }

    @Override
    public void play() {
        checkNotReleased();
        if (playing || videoId == null) {
            return;
        }
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
        onChange.run();
    }

    @Override
    public void pause() {
        checkNotReleased();
        if (!playing) {
            return;
        }
        stopAt(getCurrentTimeMillis());
        if (playbackListener != null) {
            playbackListener.onPaused();
        }
        onChange.run();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getCurrentTimeMillis() {
        checkNotReleased();
        // While playing, the position keeps growing with elapsed time past any video length,
        // whereas a real player stops at the end.
        return playing ? positionMillis + (int) (SystemClock.elapsedRealtime() - playingSince) : positionMillis;
    }

    @Override
    public void seekToMillis(int millis) {
        checkNotReleased();
        positionMillis = Math.max(0, millis);
        playingSince = SystemClock.elapsedRealtime();
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        this.fullscreenListener = listener;
    }

    /** Enters or leaves full screen, telling the listener. */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreen(fullscreen);
        }
    }

    @Override
    public void release() {
        if (playing) {
            stopAt(getCurrentTimeMillis());
            if (playbackListener != null) {
                playbackListener.onStopped();
            }
        }
        released = true;
    }

    private void stopAt(int millis) {
        playing = false;
        positionMillis = millis;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }

    /** The calls that the player service takes; they fail with RemoteException once the player is released. */
    public final class Service {
        public void play() throws RemoteException {
            checkService();
            PlayerWrapper.this.play();
        }

        public void pause() throws RemoteException {
            checkService();
            PlayerWrapper.this.pause();
        }

        private void checkService() throws RemoteException {
            if (released) {
                throw new RemoteException("The player service is disconnected");
            }
        }
    }
}
