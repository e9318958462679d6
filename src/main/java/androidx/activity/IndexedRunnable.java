package androidx.activity;

import android.widget.Button;

import app.adapter.StudyAdapter;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * A delayed step of a screen, picked by index: 7 ends the wait between two comments on the
 * YouTube player screen, 8 the same on the live player screen, 12 enables a study material row's
 * view button again.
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
        // Every index other than 8 and 12, including 7, takes the default branch, so its target
        // must be a CoreYoutubePlayer2Activity.
        switch (index) {
            case 8:
                ((LivePlayer2Activity) target).canSendComment = true;
                return;
            case 12:
                ((Button) ((StudyAdapter.StudyViewHolder) target).binding.secondaryView).setEnabled(true);
                return;
            default:
                ((CoreYoutubePlayer2Activity) target).canComment = true;
        }
    }
}
