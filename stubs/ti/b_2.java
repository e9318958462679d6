package ti;

import android.app.Dialog;

/**
 * Stands in for a library dialog host under the name the shrunk build gives it: its dialog (H)
 * and the step (g0) that runs before the dialog is cancelled.
 */
public class b_2 {
    public Dialog H;
    public Runnable beforeCancel;

    /** Runs the before-cancel step, if one is set. */
    public void g0() {
        if (beforeCancel != null) {
            beforeCancel.run();
        }
    }
}
