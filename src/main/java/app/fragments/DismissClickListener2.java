/*
 * Dismisses whatever dialog the button belongs to. FIRST, SECOND and DISMISS_LISTENER differ only
 * in the stored kind, and every kind takes the same path, so the choice of instance does not
 * change the result.
 */
package app.fragments;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 FIRST = new DismissClickListener2(0);
    public static final DismissClickListener2 SECOND = new DismissClickListener2(1);
    /** The shared instance alert dialogs use for their OK button. */
    public static final DismissClickListener2 DISMISS_LISTENER = FIRST;
    /**
     * Selects the switch branch in onClick. 0 has its own case and every other value falls to
     * default, and both branches call dismiss().
     */
    public final int kind;

    public DismissClickListener2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (kind) {
            case 0: {
                dialogInterface.dismiss();
                break;
            }
            default: {
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
