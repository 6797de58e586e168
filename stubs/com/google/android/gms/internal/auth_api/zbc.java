// Stand-in for Play services' Parcel helpers in auth_api.
package com.google.android.gms.internal.auth_api;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zbc {
    private zbc() { }

    /** A typed object: flag 0 for null, else 1 and the object. */
    public static Parcelable zba(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data);
    }

    /** The call's data must be read to its end. */
    public static void zbb(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) throw new BadParcelableException("Parcel has " + left + " unread bytes");
    }

    public static void zbc(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void zbd(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
