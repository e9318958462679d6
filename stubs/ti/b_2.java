package ti;

import android.app.Dialog;

/**
 * Stands in for a library dialog host under the name the shrunk build gives it: its dialog (H)
 * and the step (g0) that runs before the dialog is cancelled.
 */
public class b_2 {
    public Dialog H;
    public Runnable beforeCancel;

    /**
     * A callback of this host, under the name the shrunk build gives it; role inferred from its one
     * caller, which implements it and declares no member of its own for it.
     */
    public interface b_3 {
    }

    /** Runs the before-cancel step, if one is set. */
    public void g0() {
        if (beforeCancel != null) {
            beforeCancel.run();
        }
    }
}
