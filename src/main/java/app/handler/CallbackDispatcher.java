package app.handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fragments.DoubtImageFragment;
import app.fragments.VideoDoubtFragment;

/**
 * Hands a screen the result of an activity it started, picked by kind, under the cropper's
 * request code (203): 16 gives it to the doubt image screen, 28 to the video doubt screen.
 */
public final class CallbackDispatcher implements ActivityResultCallback<ActivityResult> {
    /**
     * Cast by kind at dispatch time; a target of the wrong type throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // 16 picks the doubt image screen. Every other kind, not only 28, is handed to the video
        // doubt screen.
        switch (kind) {
            case 16:
                ((DoubtImageFragment) target).onActivityResult(203, result.getResultCode(), result.getData());
                return;
            default:
                ((VideoDoubtFragment) target).onActivityResult(203, result.getResultCode(), result.getData());
        }
    }
}
