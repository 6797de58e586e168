// Stand-in for Play services' loader that waits on the API clients for the sign-in hub.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.Loader;

import java.util.Set;

final class zbc extends Loader<Void> {
    zbc(Context context, Set clients) {
        super(context);
    }
}
