package com.google.android.gms.ads.j0;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the rewarded ad. */
public class c_2 extends FullScreenAd {

    public static void b(Context context, String adUnitId, g request, d_2 callback) {
        load(new c_2(), callback);
    }
}
