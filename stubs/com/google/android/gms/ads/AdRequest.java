/*
 * The Builder offers only build(), unlike the SDK's.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the ad request, built with new AdRequest.Builder().build(). */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
