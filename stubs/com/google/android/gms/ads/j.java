package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad service here): the banner view, a grey block of its ad size. A load reports to the listener that is set
 * when its result is posted.
 */
public class j extends View {
    private static final String TAG = "AdView";
    private d_2 listener;
    private String adUnitId;

    public j(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(h size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void b(g request) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                listener.e(new n("stand-in banner load failure"));
            } else {
                listener.o();
            }
        });
    }

    public void a() {
        Log.d(TAG, "destroy");
    }

    public void c() {
        Log.d(TAG, "pause");
    }

    public void d() {
        Log.d(TAG, "resume");
    }
}
