/*
 * Handles dialog dismissals for two screens, chosen by the kind code. Kind 0 returns a live chat
 * to its resting state, and any other kind drops the saved discount selection.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.CommonCalls;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final CheckoutActivity target;
    public final int kind;

    public ActivityDismissListener(CheckoutActivity state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ExoLiveActivity activity = (ExoLiveActivity) this.target;
                // Scrolling to the last index brings the newest message into view once the dialog
                // is gone.
                activity.binding.chatLayout.chatRecycler.scrollToPosition(activity.chatMessages.size() - 1);
                activity.binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            default:
                CheckoutActivity state = (SliderCourseActivity) this.target;
                // Removing the stored key means a discount chosen in the dialog does not carry
                // over.
                CommonCalls.removeKey(state.preferences, "SELECTED_DISCOUNT_MODEL");
        }
    }
}
