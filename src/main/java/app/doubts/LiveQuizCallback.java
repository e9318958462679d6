/*
 * Completion callback whose behaviour depends on its mode. The shared mode-2 instance passes the
 * finished task to LiveQuizViewModel.handleQuizResult, while the mode-0 and mode-1 instances do
 * nothing more.
 */
package app.doubts;

import com.tornevo.core.viewmodel.LiveQuizViewModel;

public final class LiveQuizCallback implements com.google.android.gms.tasks.OnCompleteListener {
    public static final LiveQuizCallback noopCallbackA = new LiveQuizCallback(0);
    public static final LiveQuizCallback noopCallbackB = new LiveQuizCallback(1);
    public static final LiveQuizCallback quizCallback = new LiveQuizCallback(2);
    public final int mode;

    public LiveQuizCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Any mode other than 0 or 1 reaches the default branch and forwards the task, just as
        // mode 2 does.
        switch (this.mode) {
            case 0:
                task.isSuccessful();
                return;
            case 1:
                task.isSuccessful();
                return;
            default:
                LiveQuizViewModel.handleQuizResult(task);
                return;
        }
    }
}
