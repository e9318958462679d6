/*
 * Completion callback for saving a doubt. When the write succeeds it calls showLoader on whichever
 * of its two views is non-null; when it fails it does nothing.
 */
package app.doubts;

import app.view.LoadView;
import app.view.ProgressView;

public final class DoubtSaveListener implements com.google.android.gms.tasks.OnCompleteListener {

    public final LoadView loadView;

    public final ProgressView progressView;

    public DoubtSaveListener(LoadView loadView, ProgressView progressView) {
        this.loadView = loadView;
        this.progressView = progressView;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        LoadView loadView = this.loadView;
        ProgressView progressView = this.progressView;
        // Each view is null-checked separately, so e.g. a null LoadView still lets the
        // ProgressView's showLoader run.
        if (task.isSuccessful()) {
            if (loadView != null) {
                loadView.showLoader();
            }
            if (progressView != null) {
                progressView.showLoader();
            }
        }
    }
}
