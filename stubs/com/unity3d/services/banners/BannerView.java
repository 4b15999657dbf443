package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

/** Stand-in for the Unity Ads SDK (no ad service here): the banner view, a grey block of its size; a load reports loaded. */
public class BannerView extends View {
    private final String placementId;
    private IListener listener;

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        setBackgroundColor(Color.LTGRAY);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a successful load, handed to UnityAds.post, and never calls the failure,
     * click or left-application callbacks; the real SDK requests an ad and can report a failure
     * instead.
     */
    public void load() {
        UnityAds.post(() -> listener.onBannerLoaded(this));
    }

    public String getPlacementId() {
        return placementId;
    }
}
