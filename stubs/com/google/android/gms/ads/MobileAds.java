package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad service here): initialisation completes, and every result is posted to the main looper after the call
 * returns.
 */
public class MobileAds {
    /** Set only by a test: loads, shows and query generation then fail with a message. */
    public static boolean standInFails = false;

    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Always reports completion, whatever the device or network.
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Stored but never read, so test device IDs have no effect.
        requestConfiguration = configuration;
    }

    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
