/*
 * Handles dialog dismissals for the first live player or a folder course fragment, chosen by the
 * kind code.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.CommonCalls;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.fragments.BasePaymentFragment;
import app.fragments.FolderCourseDetailFragment;
import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerDismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public LivePlayerDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                LivePlayer1Activity tar = (LivePlayer1Activity) this.owner;
                // Scrolls to the last chat index, shows the comment button again and toggles the
                // soft keyboard, so the chat returns to its resting state.
                tar.binding.chatLayout.chatRecycler.scrollToPosition(tar.chatMessages.size() - 1);
                tar.binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
                ((InputMethodManager) tar.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;

            default:
                BasePaymentFragment fragment = (FolderCourseDetailFragment) this.owner;
                // Any kind other than 0 clears the saved discount key, so the selection does not
                // persist past the dialog.
                CommonCalls.removeKey(fragment.preferences, "SELECTED_DISCOUNT_MODEL");
        }
    }

}
