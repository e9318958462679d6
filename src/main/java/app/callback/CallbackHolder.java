/*
 * Fires its Completion whenever a list arrives, ignoring the list; callback must already be set.
 */
package app.callback;

import java.util.List;

import results.ListListener;
import tasks.Completion;

public final class CallbackHolder implements ListListener {
    public Completion callback;

    @Override
    public final void onList(List list) {
        this.callback.onComplete();
    }
}
