package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch handler for action and share rows; mode 0 handles TestQuestionAdapter rows and any other
 * mode handles ShareAdapter rows.
 */
public final class TouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final int mode;
    public TouchListener(final RecyclerView.ViewHolder holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Turns a finger lift into a click on the holder's target view; the touch is never consumed.
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch(this.mode) {
            case 0: {
                final TestQuestionAdapter.QuestionHolder actionViewHolder = (TestQuestionAdapter.QuestionHolder)this.holder;
                // Action 1 is ACTION_UP and 2 is ACTION_MOVE, so only the finger lift fires the
                // click; the first test adds nothing.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    actionViewHolder.itemView.performClick();
                }
                // Returning false lets the view go on with its own touch handling after the forced
                // click.
                return false;
            }
            default: {
                final ShareAdapter.ShareViewHolder shareViewHolder = (ShareAdapter.ShareViewHolder)this.holder;
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout)shareViewHolder.binding.layout).performClick();
                    return false;
                }
            }
        }
        return false;
    }
}
