package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad service here): what the rewarded and rewarded interstitial ads share. A show reports shown, earns the
 * reward, then is dismissed.
 */
public abstract class FullScreenAd {
    private m callback;

    public interface LoadCallback<T> {
        void a(n loadAdError);

        void b(T ad);
    }

    protected static <T extends FullScreenAd> void load(T ad, LoadCallback<T> callback) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.a(new n("stand-in load failure"));
            } else {
                callback.b(ad);
            }
        });
    }

    public void c(m callback) {
        this.callback = callback;
    }

    public void d(Activity activity, r listener) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.c(new a("stand-in show failure"));
                return;
            }
            callback.e();
            listener.a(new com.google.android.gms.ads.j0.b_2("coins", 10));
            callback.b();
        });
    }
}
