package com.google.android.gms.ads.k0;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded interstitial ad. */
public class a extends FullScreenAd {

    public static void b(Context context, String adUnitId, g request, b_2 callback) {
        load(new a(), callback);
    }
}
