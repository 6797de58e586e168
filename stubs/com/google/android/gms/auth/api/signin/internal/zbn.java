// Stand-in for Play services' sign-in store: the signed-in account, kept across restarts.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    private static zbn instance;

    private final Context app;
    private final SharedPreferences prefs;

    private zbn(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** One per application. */
    public static synchronized zbn zbc(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new zbn(app);
        return instance;
    }

    /**
     * This stub ignores the options and keeps only the account's id, email and display name, while
     * Play services' own sign-in store saves the options along with the account.
     */
    public void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        prefs.edit().putBoolean("in", true).putString("id", account.getId())
                .putString("email", account.getEmail())
                .putString("name", account.getDisplayName()).apply();
    }

    /** The kept account, or null when none is signed in. */
    public GoogleSignInAccount zba() {
        if (!prefs.getBoolean("in", false)) return null;
        return new GoogleSignInAccount(prefs.getString("id", null),
                prefs.getString("email", null), prefs.getString("name", null));
    }
}
