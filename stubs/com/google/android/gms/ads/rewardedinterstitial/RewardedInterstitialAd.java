// Stand-in for the Google Mobile Ads SDK (not served).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    private final RewardItem rewardItem;
    private FullScreenContentCallback callback = new FullScreenContentCallback();

    private RewardedInterstitialAd(RewardItem rewardItem) { this.rewardItem = rewardItem; }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(item -> loadCallback.onAdLoaded(new RewardedInterstitialAd(item)), loadCallback::onAdFailedToLoad);
    }

    public RewardItem getRewardItem() { return rewardItem; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * This stub grants the reward on every show, at once; the SDK grants it only once the user has
     * earned it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        MobileAds.countShown();
        callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(rewardItem);
        callback.onAdDismissedFullScreenContent();
    }
}
