// Stand-in for Play services' binder base (receiving side of an interface) in auth_api.
package com.google.android.gms.internal.auth_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zbb extends Binder implements IInterface {
    private final String descriptor;

    protected zbb(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override public IBinder asBinder() {
        return this;
    }

    /** Calls of the interface must carry its token; y handles them, else the Binder does. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        return y(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }

    protected abstract boolean y(int code, Parcel data, Parcel reply, int flags);
}
