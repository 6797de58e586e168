// Stand-in for the Google Mobile Ads SDK (not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;

/** Offline: every load answers "no fill" unless a test called setTestFill(true, ...) first. */
public class MobileAds {
    private static RewardItem fill;
    private static int shownCount;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    /** Test hook: loads from now on fill with this reward, or (false) answer "no fill". */
    public static void setTestFill(boolean fill, int rewardAmount, String rewardType) {
        MobileAds.fill = fill ? new RewardItem(rewardAmount, rewardType) : null;
    }

    /** Test hook: how many full-screen ads were shown. */
    public static int getShownCount() { return shownCount; }

    // For the ad classes: a load's answer, posted to the main looper; a shown ad.
    public static void answerLoad(Consumer<RewardItem> onFill, Consumer<LoadAdError> onNoFill) {
        RewardItem item = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (item != null) onFill.accept(item);
            else onNoFill.accept(new LoadAdError(3, "No fill."));
        });
    }

    public static void countShown() { shownCount++; }
}
