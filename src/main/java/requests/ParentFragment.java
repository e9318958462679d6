package requests;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Ties a request to the task completion source that its callbacks finish. */
public class ParentFragment<T> {
    public final T request;
    public final TaskCompletionSource completionSource;

    /**
     * Both the request and the source its callbacks complete are fixed once built.
     */
    public ParentFragment(T request, TaskCompletionSource completionSource) {
        this.request = request;
        this.completionSource = completionSource;
    }
}
