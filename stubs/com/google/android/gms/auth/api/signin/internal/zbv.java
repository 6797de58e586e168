// Stand-in for Play services' sign-in hub extras: nothing is read from them.
package com.google.android.gms.auth.api.signin.internal;

final class zbv {
}
