/*
 * Shared, stateless dialog button listener that only dismisses the dialog it is attached to,
 * whichever button was pressed.
 */
package app.fragments;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = GeneralProfileFragment.NO_VALUE;
        dialogInterface.dismiss();
    }
}
