package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad service here): what the rewarded and rewarded interstitial ads share. A show reports shown, earns the
 * reward, then is dismissed.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public interface LoadCallback<T> {
        void onAdFailedToLoad(LoadAdError loadAdError);

        void onAdLoaded(T ad);
    }

    protected static <T extends FullScreenAd> void load(T ad, LoadCallback<T> callback) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.onAdFailedToLoad(new LoadAdError("stand-in load failure"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.onAdFailedToShowFullScreenContent(new AdError("stand-in show failure"));
                return;
            }
            // Shown, reward and dismissal run back to back in one task; in the SDK, dismissal
            // waits for the user to close the ad.
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem("coins", 10));
            callback.onAdDismissedFullScreenContent();
        });
    }
}
