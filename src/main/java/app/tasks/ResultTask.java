package app.tasks;

import app.callbacks.Callbacks;

/**
 * Hands one value with its tag to a result handler when run.
 */
public final class ResultTask implements Runnable {
    public final Callbacks.ResultHandler handler;
    public final Object value;
    public final int tag;

    public ResultTask(Callbacks.ResultHandler handler, Object value, int tag) {
        this.handler = handler;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes the task. A null value reaches the handler unchanged.
        handler.onResult(value, tag);
    }
}
