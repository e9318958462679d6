package app.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * A delayed step of a live screen, picked by kind: 1 ends the wait between two comments on the
 * live player (LiveChatClickListener posts it after a comment is sent).
 */
public final class HlsQualityAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public HlsQualityAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 1 acts; any other kind runs as a no-op.
        switch (kind) {
            case 1:
                ((LivePlayer1Activity) target).canComment = true;
                return;
            default:
                return;
        }
    }
}
