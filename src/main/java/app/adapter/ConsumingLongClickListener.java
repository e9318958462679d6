/*
 * Supplies long-click handlers that return true in every mode, so each long press is reported to
 * Android as handled and nothing else reacts to it.
 */
package app.adapter;

import android.view.View;

import app.fragments.TestFullSolutionFragment;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
   public static final ConsumingLongClickListener CONSUMER_ALT;
   public static final ConsumingLongClickListener CONSUMER_DEBUG;
   public static final ConsumingLongClickListener CONSUMER_DEFAULT;
   public final int mode;

   static {
      // Shared instances for modes 0, 1 and 2 mean callers can reuse one object across views; any
      // mode other than 0 or 1, negative ones included, takes the default branch.
      CONSUMER_DEFAULT = new ConsumingLongClickListener(0);
      CONSUMER_ALT = new ConsumingLongClickListener(1);
      CONSUMER_DEBUG = new ConsumingLongClickListener(2);
   }

   public ConsumingLongClickListener(int m) {
      this.mode = m;
   }

   // Every mode consumes the long click.
   @Override
   public final boolean onLongClick(View v) {
      switch(this.mode) {
         case 0:
         case 1:
            return true;
         default: {
            int position = TestFullSolutionFragment.DEFAULT_INDEX;
            return true;
         }
      }
   }
}
