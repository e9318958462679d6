package requests;

import com.google.android.gms.tasks.Task;

/** Runs requests and gives their tasks. */
public interface RequestClient {
    /**
     * Returns the task that tracks this request's result.
     */
    Task execute(ApiRequest request);
}
