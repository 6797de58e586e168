/*
 * Holds at most one loaded interstitial and a flag for a request in flight, and load does nothing
 * while either is set, so only one request is out at a time. showInterstitial takes the ad out of
 * the field before showing it; a dismissal, a failure to show and an empty slot each start the
 * next load. init and onNextRound only trigger a load.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obvevan.wordgame.R;

/** Keeps one interstitial loaded; it is shown after a hint. */
public class AdManager {
    private InterstitialAd interstitial;
    /**
     * Set from the request until a load callback fires, and blocks a second request meanwhile.
     */
    private boolean loading;

    public void init(Activity activity) {
        load(activity);
    }

    /** Shows the loaded interstitial, if any, and loads the next one. */
    public void showInterstitial(Activity activity) {
        InterstitialAd ad = interstitial;
        // Cleared before showing, so the same ad is shown once and does not block the next load.
        interstitial = null;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    load(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    load(activity);
                }
            });
            ad.show(activity);
        } else {
            load(activity);
        }
    }

    public void onNextRound(Activity activity) {
        load(activity);
    }

    /** Loads an interstitial unless one is loaded or loading. */
    private void load(Activity activity) {
        if (interstitial != null || loading) return;
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.word_game_interstitial_ad_unit),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitial = ad;
                        loading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag lets the next load call retry; nothing retries by
                        // itself.
                        loading = false;
                    }
                });
    }
}
