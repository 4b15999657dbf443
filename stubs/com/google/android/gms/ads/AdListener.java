/*
 * An interface here; the SDK's AdListener is an abstract class with empty defaults.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the banner's listener. */
public interface AdListener {
    void onAdFailedToLoad(LoadAdError loadAdError);

    void onAdLoaded();

    void onAdClosed();

    void onAdClicked();

    void onAdOpened();
}
