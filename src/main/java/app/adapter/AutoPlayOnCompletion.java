/*
 * Completion listener, shared through one static instance, that calls start() on the MediaPlayer
 * that just finished, so a clip loops every time it ends.
 */
package app.adapter;

import android.media.MediaPlayer;

public final class AutoPlayOnCompletion implements MediaPlayer.OnCompletionListener {
    public static final AutoPlayOnCompletion INSTANCE = new AutoPlayOnCompletion();

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int value = AudioItemAdapter.PlayerState.value;
        // restart playback once the clip has ended
        mediaPlayer.start();
    }
}
