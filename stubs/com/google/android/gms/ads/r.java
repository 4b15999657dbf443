package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the reward listener. */
public interface r {
    void a(com.google.android.gms.ads.j0.b_2 rewardItem);
}
