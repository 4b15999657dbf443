package com.google.android.gms.ads.j0;

import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded ad's load callback. */
public interface d_2 extends FullScreenAd.LoadCallback<c_2> {
}
