// Stand-in for Play services' binder proxy base (calling side of an interface) in auth_api.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zba implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zba(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override public IBinder asBinder() {
        return remote;
    }

    /** A new call's data, starting with the interface token. */
    protected final Parcel y() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Rethrows what the remote side reported; a dead remote is unchecked. */
    protected final void z(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
