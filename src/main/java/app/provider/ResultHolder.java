package app.provider;

import app.callbacks.Callbacks;
import app.tasks.ResultTask;

import java.util.concurrent.Executor;

/**
 * A result listener that passes what it gets to its handler on its executor: a result with tag 0,
 * a failure message (FailureListener) with tag 4.
 */
public final class ResultHolder implements ResultProvider.ResultListener {
    public final Executor executor;
    public final Callbacks.ResultHandler handler;

    public ResultHolder(Executor executor, Callbacks.ResultHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /** Hands the result, which may be null, to the handler on the executor. */
    public final void deliver(Object result) {
        // Tag 0 marks a result and tag 4 a failure, so the handler tells them apart by tag alone.
        // The executor decides the thread.
        executor.execute(new ResultTask(handler, result, 0));
    }
}
