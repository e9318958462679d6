package tasks;

import com.google.android.gms.tasks.Task;

/** Continues a task; a call the service does not support is sent again. */
public interface TaskContinuation {
    /**
     * Takes a raw Task; the returned Object is left for callers to cast.
     */
    Object retryOnUnsupported(Task task);
}
