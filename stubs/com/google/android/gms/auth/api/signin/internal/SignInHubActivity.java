// Stand-in for Play services' sign-in screen; no sign-in service answers here.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Started for a sign-in result: answers RESULT_CANCELED at once, as no account can be chosen. */
public class SignInHubActivity extends Activity {
    private int resultCode = RESULT_CANCELED;
    private Intent resultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(v(this), w(this));
        finish();
    }

    static int v(SignInHubActivity activity) {
        return activity.resultCode;
    }

    static Intent w(SignInHubActivity activity) {
        return activity.resultData;
    }
}
