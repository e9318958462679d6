/*
 * One completion callback class that does two jobs, chosen by constructor. The
 * LoadView/ProgressView constructor sets up the doubt-deletion case, and the DynamicLinksViewModel
 * constructor sets up the dynamic-link case. The untyped primary and secondary fields hold that
 * constructor's arguments and are cast back by mode in onComplete, so each mode must stay paired
 * with the field types its constructor stores.
 */
package app.doubts;

import android.content.Context;
import android.widget.Toast;

import app.view.LoadView;
import app.view.ProgressView;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

public final class TaskResultHandler implements com.google.android.gms.tasks.OnCompleteListener {
    // 0: result of deleting a doubt, otherwise: result of a dynamic link task
    public final int mode;

    /**
     * Holds the LoadView in mode 0 or the DynamicLinksViewModel in mode 1; secondary holds the
     * ProgressView or the DynamicLinkModel to match.
     */
    public final Object primary;
    public final Context context;
    public final Object secondary;

    public TaskResultHandler(Context context, LoadView loadView, ProgressView progressView) {
        this.mode = 0;
        this.context = context;
        this.primary = loadView;
        this.secondary = progressView;
    }

    public TaskResultHandler(DynamicLinksViewModel viewModel, Context context, DynamicLinkModel linkModel) {
        this.mode = 1;
        this.primary = viewModel;
        this.context = context;
        this.secondary = linkModel;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                LoadView loadView = (LoadView) this.primary;
                ProgressView progressView = (ProgressView) this.secondary;
                // On success a short toast appears and each non-null view's showLoader runs. A
                // failed deletion shows nothing and leaves both views unchanged.
                if (task.isSuccessful()) {
                    Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
                    if (loadView != null) {
                        loadView.showLoader();
                    }
                    if (progressView != null) {
                        progressView.showLoader();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The whole task, whether it succeeded or failed, goes to the view model's static
                // handler along with the stored context and link model.
                DynamicLinksViewModel.handleLinkResult((DynamicLinksViewModel) this.primary, this.context, (DynamicLinkModel) this.secondary, task);
                return;
        }
    }
}
