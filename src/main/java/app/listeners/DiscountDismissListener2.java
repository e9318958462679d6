/*
 * Removes the SELECTED_DISCOUNT_MODEL key from the host activity's preferences whenever the dialog
 * this listener is attached to is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;

public final class DiscountDismissListener2 implements DialogInterface.OnDismissListener {

    public final FolderNewCourseDetailActivity targetActivity;

    public DiscountDismissListener2(FolderNewCourseDetailActivity activity) {
        this.targetActivity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The preferences field is reached through the CheckoutActivity type, which the folder
        // activity extends.
        CheckoutActivity host = this.targetActivity;
        android.support.v4.media.CommonCalls.removeKey(host.preferences, "SELECTED_DISCOUNT_MODEL");
    }
}
