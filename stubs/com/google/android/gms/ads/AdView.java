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

    /** Takes the banner's size in dp, nothing before a size is set. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.getWidth() * density),
                adSize == null ? 0 : Math.round(adSize.getHeight() * density));
    }

    public void loadAd(AdRequest request) { loadRequested = true; }

    /** For tests: whether loadAd was called. */
    public boolean isLoadRequested() { return loadRequested; }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
