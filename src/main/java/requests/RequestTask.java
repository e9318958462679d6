package requests;

import com.google.android.gms.tasks.OnFailureListener;

/** A running request; its listener hears about failure. */
public class RequestTask {
    public final OnFailureListener listener;

    public RequestTask(OnFailureListener listener) {
        // The listener is fixed at construction and hears only about failure.
        this.listener = listener;
    }
}
