package com.google.android.gms.ads.k0;

import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded interstitial ad's load callback. */
public interface b_2 extends FullScreenAd.LoadCallback<a> {
}
