/*
 * Forwards the status from the zbb callback straight to the parent f_2 as its result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class e_2 extends zba {
    final f_2 d;

    e_2(f_2 parent) {
        super();
        this.d = parent;
    }
    
    @Override
    public final void zbb(Status status) {
        this.d.setResult(status);
    }
}
