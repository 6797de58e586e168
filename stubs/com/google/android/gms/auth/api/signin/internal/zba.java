// Stand-in for Play services' sign-in callbacks base: every callback does nothing.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class zba extends zbq {
    @Override public void zbb(Status status) { }

    @Override public void zbc(Status status) { }

    @Override public void zbd(GoogleSignInAccount account, Status status) { }
}
