// Stand-in for the Google Mobile Ads SDK (not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private boolean loadRequested;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void loadAd(AdRequest request) { loadRequested = true; }

    /** For tests: whether loadAd was called. */
    public boolean isLoadRequested() { return loadRequested; }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
