package androidx.activity;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

/**
 * A delayed step of a screen, picked by index. The one its callers post (7) ends the wait between
 * two comments on the YouTube player screen.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        ((CoreYoutubePlayer2Activity) target).canComment = true;
    }
}
