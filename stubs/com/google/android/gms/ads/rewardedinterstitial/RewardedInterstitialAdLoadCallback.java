package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded interstitial ad's load callback. */
public interface RewardedInterstitialAdLoadCallback
        extends FullScreenAd.LoadCallback<RewardedInterstitialAd> {
}
