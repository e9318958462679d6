package service;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A binder the remote side calls back through; it completes the given task. */
public class ResultCallback extends Binder {
    public final TaskCompletionSource taskSource;
    public final int kind;

    /**
     * Both are set once; the remote side completes taskSource through this binder.
     */
    public ResultCallback(TaskCompletionSource taskSource, int kind) {
        this.taskSource = taskSource;
        this.kind = kind;
    }
}
