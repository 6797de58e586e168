/*
 * Receives a sign-in callback: a non-null account is first passed to zbn.zbc with the parent's s
 * and t fields, then the parent b_2 gets a GoogleSignInResult with the status.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class a_2 extends zba {
    final b_2 d;

    a_2(b_2 parent) {
        super();
        this.d = parent;
    }
    
    @Override
    public final void zbd(GoogleSignInAccount account, Status status) {
        if (account != null) {
            zbn.zbc(this.d.s).zbe(this.d.t, account);
        }
        this.d.setResult(new GoogleSignInResult(account, status));
    }
}
