package app.doubts;

import timber.log.Timber;

/**
 * Completion callback whose behaviour depends on its mode. The shared mode-2 instance logs when
 * the task succeeded, while the mode-0 and mode-1 instances log nothing.
 */
public final class EntryCreatedCallback implements com.google.android.gms.tasks.OnCompleteListener {
    public static final EntryCreatedCallback entryLogCallback = new EntryCreatedCallback(2);
    public final int mode;

    public static final EntryCreatedCallback noopCallbackC = new EntryCreatedCallback(0);

    public static final EntryCreatedCallback noopCallbackD = new EntryCreatedCallback(1);

    public EntryCreatedCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Modes other than 0 and 1 go to the default branch, so any value from 2 upward logs on
        // success. A failed task is not logged in any mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                task.isSuccessful();
                return;
            default:
                if (task.isSuccessful()) {
                    Timber.e("Created new Entry Successfully");
                    return;
                }
                return;
        }
    }
}
