package registry;

import android.os.RemoteException;

/** A source of tasks run against a client. */
public interface TaskSource {
    /** Runs a request against the client and completes the task; binds success listeners. */
    interface Callback {
        /**
         * Runs the request against client; may throw RemoteException when the binder call fails.
         */
        void dispatch(Object client, Object completion) throws RemoteException;

        void bindListener(Object successListener, Object registryListener);
    }
}
