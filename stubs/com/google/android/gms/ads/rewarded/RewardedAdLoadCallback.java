package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded ad's load callback. */
public interface RewardedAdLoadCallback extends FullScreenAd.LoadCallback<RewardedAd> {
}
