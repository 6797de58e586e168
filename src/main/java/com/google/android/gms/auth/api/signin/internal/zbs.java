/*
 * Client-side proxy for the sign-in service binder: each public method packs the callbacks object
 * and the options into a parcel from y and sends it with z under its own code.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbs extends com.google.android.gms.internal.auth_api.zba {

    zbs(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
    
    public final void zbc(zbr callbacks, GoogleSignInOptions options) {
        Parcel data = this.y();
        // Callbacks are written before options, and the receiver reads them in that order.
        com.google.android.gms.internal.auth_api.zbc.zbd(data, callbacks);
        com.google.android.gms.internal.auth_api.zbc.zbc(data, options);
        // Codes 103, 102 and 101 tell the three calls apart and must agree with the receiving
        // side.
        this.z(103, data);
    }

    public final void zbd(zbr callbacks, GoogleSignInOptions options) {
        Parcel data = this.y();
        com.google.android.gms.internal.auth_api.zbc.zbd(data, callbacks);
        com.google.android.gms.internal.auth_api.zbc.zbc(data, options);
        this.z(102, data);
    }
    
    public final void zbe(zbr callbacks, GoogleSignInOptions options) {
        Parcel data = this.y();
        com.google.android.gms.internal.auth_api.zbc.zbd(data, callbacks);
        com.google.android.gms.internal.auth_api.zbc.zbc(data, options);
        this.z(101, data);
    }
}
