package androidx.emoji2.text;

import app.adapter.CurrentAffairsAdapter;

import com.tornevo.core.activity.VideoDownloadActivity;

/**
 * A delayed step of a screen, picked by kind: 10 ends the wait between two comments on the
 * downloaded video screen, 11 enables a current-affairs row again after its double-tap guard.
 */
public final class ReenableStep implements Runnable {
    public final Object target;
    public final int kind;

    public ReenableStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing; the target's type must match its kind, or the cast throws.
        switch (kind) {
            case 10:
                ((VideoDownloadActivity) target).canComment = true;
                return;
            case 11:
                ((CurrentAffairsAdapter.CurrentAffairsViewHolder) target).layout.setEnabled(true);
                return;
            default:
        }
    }
}
