// Stand-in for Play services' sign-in screen; no sign-in service answers here.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

/** Started for a sign-in result: RESULT_CANCELED unless something sets another. */
public class SignInHubActivity extends Activity {
    private int resultCode = RESULT_CANCELED;
    private Intent resultData;

    static int v(SignInHubActivity activity) {
        return activity.resultCode;
    }

    static Intent w(SignInHubActivity activity) {
        return activity.resultData;
    }
}
