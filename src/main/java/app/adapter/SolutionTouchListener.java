package app.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler of a solution web view in QuizAttemptAdapter: a finger lift on the solution acts
 * as a tap on the row's full-solution button. The touch is never consumed.
 */
public final class SolutionTouchListener implements View.OnTouchListener {
    public final QuizAttemptAdapter.QuizAttemptViewHolder holder;

    public SolutionTouchListener(QuizAttemptAdapter.QuizAttemptViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the finger lift fires the button; down and move events are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            holder.fullSolutionButton.performClick();
        }
        // Returning false leaves the event to the web view, so it still scrolls.
        return false;
    }
}
