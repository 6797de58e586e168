// Stand-in for Play services' GoogleSignInOptions: what a sign-in asks for (nothing here).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInOptions implements Parcelable {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR =
            new Parcelable.Creator<GoogleSignInOptions>() {
        // Parcels nothing, unlike Play services, so any parcel reads back as
        // DEFAULT_GAMES_SIGN_IN.
        @Override public GoogleSignInOptions createFromParcel(Parcel in) {
            return DEFAULT_GAMES_SIGN_IN;
        }

        @Override public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { }
}
