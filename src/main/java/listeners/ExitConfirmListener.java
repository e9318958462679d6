package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/** The OK button of an exit confirmation: kind 0 closes the screen. */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitConfirmListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes the activity for every kind and every button; kind and which are not read.
        activity.finish();
    }
}
