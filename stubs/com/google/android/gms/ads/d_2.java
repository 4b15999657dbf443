package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the banner's listener. */
public interface d_2 {
    void e(n loadAdError);

    void o();

    void d();

    void onAdClicked();

    void p();
}
