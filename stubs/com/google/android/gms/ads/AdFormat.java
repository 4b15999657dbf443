/*
 * Only INTERSTITIAL and REWARDED, unlike the SDK's fuller enum.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the ad format. */
public enum AdFormat {
    INTERSTITIAL, REWARDED
}
