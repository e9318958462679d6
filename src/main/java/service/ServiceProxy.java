package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends parcels with the interface descriptor to a remote binder. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A parcel that already carries the interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the remote side can check the descriptor before reading anything
        // else.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** One-way call with the given code. */
    public void transact(int code, Parcel data) {
        try {
            // A one-way call returns without waiting and has no reply parcel, hence null.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // RemoteException becomes unchecked, so callers of transact need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
