package requests;

import android.os.RemoteException;

import response.ResponseWrapper;

/** A client that sends requests through its service proxy. */
public interface Client {
    Proxy getProxy();

    /** The service calls a request can make. */
    interface Proxy {
        /**
         * Each call comes in two forms: one taking the typed payload or wrapper, and one taking
         * its raw content, like RequestPayload.raw.
         */
        void report(RequestPayload payload, Object callbacks) throws RemoteException;

        void reportRaw(Object raw, Object callbacks) throws RemoteException;

        void update(RequestPayload payload, Object callbacks) throws RemoteException;

        void updateRaw(Object raw, Object callbacks) throws RemoteException;

        void startTask(ResponseWrapper wrapper, Object callbacks) throws RemoteException;

        void startTaskRaw(Object content, Object callbacks) throws RemoteException;
    }
}
