// Stand-in for Play services' GoogleApiClient: this build makes no clients.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

public abstract class GoogleApiClient {

    public static Set<GoogleApiClient> getAllClients() {
        return Collections.emptySet();
    }
}
