/*
 * Dismisses the holder's dialog when clicked; mode 0 and every other mode take the same action.
 */
package app.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogHolder dialogHolder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                dialogHolder.dialog.dismiss();
                return;
            }
        }
        dialogHolder.dialog.dismiss();
    }

    public DismissClickListener(DialogHolder dialogHolder, int mode) {
        this.mode = mode;
        this.dialogHolder = dialogHolder;
    }
}
