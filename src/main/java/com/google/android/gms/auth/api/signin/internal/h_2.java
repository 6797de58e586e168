package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class h_2 implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity a;

    h_2(SignInHubActivity hubActivity, zbv signInHubExtras) {
        this.a = hubActivity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The loader is built over every GoogleApiClient instance.
        return new zbc(this.a, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // Only completion matters: the data is never read.
        // The result comes from v and w and is set before finish, so the caller receives it.
        this.a.setResult(SignInHubActivity.v(this.a), SignInHubActivity.w(this.a));
        this.a.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
