package app.adapter;

import android.content.DialogInterface;

/**
 * Forwards the value of the chosen item to the owner's callback; which button was pressed is
 * ignored.
 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialogOwner owner;
    public final ChoiceDialogOwner.ChoiceItem item;

    public ChoiceDialogClickListener(ChoiceDialogOwner owner, ChoiceDialogOwner.ChoiceItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChoiceDialogOwner owner = this.owner;
        ChoiceDialogOwner.ChoiceItem item = this.item;
        // The item is fixed when this listener is built, so each option in the dialog needs its
        // own listener.
        owner.callback.onChoiceSelected(item.value);
    }
}
