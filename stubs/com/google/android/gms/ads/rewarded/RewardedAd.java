package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded ad. */
public class RewardedAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        // Context, unit ID and request are ignored.
        load(new RewardedAd(), callback);
    }
}
