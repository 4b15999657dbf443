package com.google.android.gms.ads.i0;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the query info's callback. */
public abstract class b_2 {
    public abstract void a(String error);

    public abstract void b(a queryInfo);
}
