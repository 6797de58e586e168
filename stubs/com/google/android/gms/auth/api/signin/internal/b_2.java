// Stand-in for Play services' pending sign-in result: keeps the result it is given.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

final class b_2 {
    Context s;
    GoogleSignInOptions t;
    GoogleSignInResult result;

    void setResult(GoogleSignInResult result) {
        this.result = result;
    }
}
