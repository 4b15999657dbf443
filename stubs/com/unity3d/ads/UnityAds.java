package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK (no ad service here): initialisation completes, a load succeeds for its placement, and a show starts and
 * completes. Every result is posted to the main looper after the call returns.
 */
public class UnityAds {
    /**
     * Set only by a test: how a show ends, a UnityAdsShowCompletionState, or a UnityAdsShowError
     * for a show that fails.
     */
    public static Enum<?> standInShowResult = UnityAdsShowCompletionState.COMPLETED;

    /**
     * The error enums lack most of the SDK's values, and the first two are empty.
     */
    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError {}

    public enum UnityAdsShowError { INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    /**
     * Returns a fixed string, not an SDK version.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        // Always completes; game ID and test mode are ignored.
        post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Every load succeeds.
        post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        Enum<?> result = standInShowResult;
        post(() -> {
            if (result instanceof UnityAdsShowError) {
                listener.onUnityAdsShowFailure(placementId, (UnityAdsShowError) result, "stand-in show failure");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, (UnityAdsShowCompletionState) result);
        });
    }

    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
