/*
 * Forwards the status from the zbc callback straight to the parent d_2 as its result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class c_2 extends zba {
    final d_2 d;

    c_2(d_2 parent) {
        super();
        this.d = parent;
    }

    @Override
    public final void zbc(Status status) {
        this.d.setResult(status);
    }
}
