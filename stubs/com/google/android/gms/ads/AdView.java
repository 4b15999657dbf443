package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad service here): the banner view, a grey block of its ad size. A load reports to the listener that is set
 * when its result is posted.
 */
public class AdView extends View {
    private static final String TAG = "AdView";
    private AdListener listener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored; success or failure depends only on the MobileAds failure switch.
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                listener.onAdFailedToLoad(new LoadAdError("stand-in banner load failure"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Only logs; the SDK's destroy, pause and resume act on the loaded ad.
     */
    public void destroy() {
        Log.d(TAG, "destroy");
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }
}
