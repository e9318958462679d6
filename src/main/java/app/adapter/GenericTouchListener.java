/*
 * Touch listener that acts only when a finger lifts (ACTION_UP, value 1), with the holder cast by
 * action code: 0 expects a SelectableItemAdapter view holder, and anything else expects ob.k_2.
 * Both branches return false, so the event is not consumed and normal touch handling continues.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

public final class GenericTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object holder;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0:
                SelectableItemAdapter.ItemViewHolder itemViewHolder = (SelectableItemAdapter.ItemViewHolder) this.holder;
                // Turns the release into a click on the item layout, so that layout's click
                // listener fires.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout) itemViewHolder.binding.itemLayout).performClick();
                }
                return false;
            default:
                ob.k_2 touchTarget = (ob.k_2) this.holder;
                Objects.requireNonNull(touchTarget);
                if (motionEvent.getAction() == 1) {
                    // j is cleared only when u() returns true; w() and x() then run on every
                    // release, in that order.
                    if (touchTarget.u()) {
                        touchTarget.j = false;
                    }
                    touchTarget.w();
                    touchTarget.x();
                }
                return false;
        }
    }

    public GenericTouchListener(Object holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}
