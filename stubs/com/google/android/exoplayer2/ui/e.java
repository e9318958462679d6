package com.google.android.exoplayer2.ui;

import android.widget.PopupWindow;

import com.google.android.exoplayer2.w_2;

/**
 * Stands in for the parts of ExoPlayer's StyledPlayerControlView that its settings adapters use
 * (private in the library, named by the shrunk build): the player, the settings popup and the
 * playback-speed setter.
 */
public class e {
    /** The player the controls drive, or null. */
    public w_2 D0;
    /** The settings popup. */
    public PopupWindow G;

    public e(w_2 player, PopupWindow settingsWindow) {
        this.D0 = player;
        this.G = settingsWindow;
    }

    /** Sets the player's playback speed, when there is a player. */
    public static void b(e view, float speed) {
        if (view.D0 != null) {
            view.D0.setPlaybackSpeed(speed);
        }
    }

    /** The playback-speed list: its speeds and the selected row. */
    public static class d_2 {
        public final e this$0;
        public final float[] e;
        public int f;

        public d_2(e view, float[] speeds, int selectedIndex) {
            this.this$0 = view;
            this.e = speeds;
            this.f = selectedIndex;
        }
    }

    /** The text-track list. */
    public static class i_2 {
        public final e this$0$;

        public i_2(e view) {
            this.this$0$ = view;
        }
    }
}
