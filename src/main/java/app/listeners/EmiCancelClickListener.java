package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

/**
 * Listener for EMI activity cancel actions.
 */
public final class EmiCancelClickListener implements View.OnClickListener {

    public final EmiActivity activity;
    public final Dialog dialog;

    /**
     * @param activity the EMI activity
     * @param dialog   the dialog to cancel
     */
    public EmiCancelClickListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog is cancelled before the activity finishes, so its cancel handling runs while the
     * activity is still alive.
     */
    @Override
    public final void onClick(View v) {
        // Cancel the provided dialog
        dialog.cancel();

        // Close the activity instance
        activity.finish();
    }
}
