package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the ad request, built with new g.a().c(). */
public class g {

    public static class a {
        public g c() {
            return new g();
        }
    }
}
