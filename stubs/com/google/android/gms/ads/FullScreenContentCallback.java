/*
 * An interface here; the SDK's FullScreenContentCallback is an abstract class with empty defaults.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the full-screen content callback. */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();
}
