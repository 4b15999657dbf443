package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded interstitial ad. */
public class RewardedInterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        // Context, unit ID and request are ignored.
        load(new RewardedInterstitialAd(), callback);
    }
}
