// Stand-in for Play services' pending status result: keeps the status it is given.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class f_2 {
    Status result;

    void setResult(Status result) {
        this.result = result;
    }
}
