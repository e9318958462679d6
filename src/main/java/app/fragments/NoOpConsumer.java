package app.fragments;

import com.tonyofrancis.fetch2.Request;
import com.tonyofrancis.fetch2core.Func;

/**
 * Shared callback that takes a download result, casts it, and does nothing else.
 */
public final class NoOpConsumer implements Func {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void call(Object result) {
        // A result that is not a Request throws ClassCastException.
        Request request = (Request) result;
    }
}
