package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the full-screen content callback. */
public interface m {
    void b();

    void c(a adError);

    void e();
}
