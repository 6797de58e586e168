/*
 * Binder stub for the sign-in callbacks interface: y reads each incoming transaction and turns it
 * into a call on zbd, zbc or zbb, which subclasses implement to receive the results.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {

    public zbq() {
        // The descriptor passed to super names the interface and must match the one the remote
        // caller uses.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }
    
    // Unmarshals incoming binder transactions and dispatches them to the callback methods.
    @Override
    protected final boolean y(int code, Parcel data, Parcel reply, int flags) {
        // Codes 101, 102 and 103 map to zbd, zbc and zbb; any other code returns false, so nothing
        // is written to reply.
        switch (code) {
            default:
                return false;
            case 101: {
                // The account is read before the status, in the same order the sender wrote them,
                // each rebuilt through its CREATOR.
                GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(data);
                this.zbd(account, status);
                break;
            }
            case 102: {
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(data);
                this.zbc(status);
                break;
            }
            case 103: {
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(data);
                this.zbb(status);
                break;
            }
        }
        // Reached only for the three handled codes; writing no exception tells the caller the call
        // succeeded.
        reply.writeNoException();
        return true;
    }
}
