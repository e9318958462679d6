package app.doubts;

import timber.log.Timber;

/**
 * Completion callback whose behaviour depends on its mode. The shared mode-1 instance logs either
 * success or the failure message, and the shared mode-0 instance produces no log.
 */
public final class CommentSaveCallback implements com.google.android.gms.tasks.OnCompleteListener {
    public static final CommentSaveCallback commentLogCallback = new CommentSaveCallback(1);
    public final int mode;

    public static final CommentSaveCallback noopCallback = new CommentSaveCallback(0);

    public CommentSaveCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Every mode other than 0 takes the logging branch, so e.g. new CommentSaveCallback(5)
        // behaves like commentLogCallback.
        switch (this.mode) {
            case 0:
                task.isSuccessful();
                return;
            default:
                if (task.isSuccessful()) {
                    Timber.e("Comment Saved");
                } else {
                    Timber.e("Error Saving Comment: %s", task.getException().getMessage());
                }
                return;
        }
    }
}
