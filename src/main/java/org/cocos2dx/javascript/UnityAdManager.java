/*
 * Drives Unity Ads rewarded video and banners through one shared instance. init stores the
 * activity and starts the SDK; on success, the rewarded placement from GameConfig is loaded, and
 * the load listener records readiness in blnVideoAdReady. displayRewardedAd remembers the caller's
 * JS event name, then either shows the ready ad or reports fail and reloads. The show listener
 * later reports success or fail under that same name and starts the next load. Banners are created
 * separately, by addBannerAd or loadBanner, under a fixed placement name.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import com.alibaba.fastjson.JSONObject;

import org.cocos2dx.javascript.bridge.JSFunction;

public class UnityAdManager implements IUnityAdsInitializationListener {
    private static UnityAdManager mInstace;
    /**
     * Set by init. The show, banner and context calls all read it, so init must come first.
     */
    private Activity mainActive = null;
    /**
     * Set by the load listener. displayRewardedAd shows an ad only while this is true.
     * A show clears it.
     */
    public boolean blnVideoAdReady = false;
    /**
     * The JS event name from the latest displayRewardedAd call. The show listener reports to it,
     * so a second display before the first ad finishes sends the first result under the newer
     * name.
     */
    private String eventName = "";

    /**
     * Holds only the most recently created banner; each addBannerAd or loadBanner call replaces
     * the reference.
     */
    BannerView bottomBanner;

    public static UnityAdManager getInstance() {
        if (mInstace == null) {
            mInstace = new UnityAdManager();
        }
        return mInstace;
    }

    // --------------- Init ads ------------------
    public void init(Activity ma) {
        mainActive = ma;
        LogManager.d("unity广告版本：" + UnityAds.getVersion());
        // Passing this registers the class as the initialization listener, so
        // onInitializationComplete below starts the first rewarded load.
        UnityAds.initialize(mainActive.getApplicationContext(), GameConfig.UNITY_GAME_ID, GameConfig.UNITY_TEST_MODE, this);
    }

    public void onInitializationComplete() {
        LogManager.d("unity ad onInitializationComplete");
        loadRewardedAd();
    }

    /**
     * An initialization failure is only logged. No load starts here, and blnVideoAdReady stays
     * false, so displayRewardedAd takes its not-ready branch.
     */
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        LogManager.d("unity ad onInitializationFailed");
    }

    /**
     * Load results only set the ready flag. A failed load is not retried here; the next attempt
     * comes from a later displayRewardedAd call or a show outcome.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityAdManager.getInstance().blnVideoAdReady = true;
            LogManager.d("Unity视频广告加载成功");
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
                                             String message) {
            LogManager.d("Unity视频广告加载失败" + placementId + " with error: [" + error + "] " + message);
            UnityAdManager.getInstance().blnVideoAdReady = false;
        }
    };

    /**
     * Creates the banner on the UI thread, starts its load and adds it to the given container.
     * width and height go straight into UnityBannerSize.
     */
    public void addBannerAd(final LinearLayout container, final int width, final int height) {
        getInstance().mainActive.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomBanner = new BannerView(UnityAdManager.getInstance().mainActive, "Banner_Android", new UnityBannerSize(width, height));
                bottomBanner.setListener(bannerListener);
                bottomBanner.load();
                container.addView(bottomBanner);
            }
        });


    }

    private BannerView.IListener bannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) {
            Log.v("cocos", "onBannerLoaded: " + bannerAdView.getPlacementId());
        }

        @Override
        public void onBannerClick(BannerView bannerAdView) {
            Log.v("cocos", "onBannerClick: " + bannerAdView.getPlacementId());
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            Log.e("cocos", "Unity Ads failed to load banner for " + bannerAdView.getPlacementId() + " with error: [" + errorInfo.errorCode + "] " + errorInfo.errorMessage);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerAdView) {
            Log.v("cocos", "onBannerLeftApplication: " + bannerAdView.getPlacementId());
        }
    };

    /**
     * Unlike addBannerAd, builds a fixed 320 by 50 banner on the calling thread and adds it to no
     * container.
     */
    public void loadBanner() {
        LogManager.d("加载Unity横幅广告");
        bottomBanner = new BannerView(mainActive, "Banner_Android", new UnityBannerSize(320, 50));
        bottomBanner.setListener(bannerListener);
        bottomBanner.load();
    }

    /**
     * Requests the rewarded placement from GameConfig; the outcome arrives in loadListener.
     */
    public void loadRewardedAd() {
        LogManager.d("加载Unity广告");
        UnityAds.load(GameConfig.UNITY_AD_UNITID, loadListener);
    }

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            LogManager.e("Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            // A show failure reports "fail" to JS and starts a new load.
            JSONObject params = new JSONObject();
            params.put("code", "fail");
            // eventName is read through the singleton and holds the name set by the last
            // displayRewardedAd call.
            JSFunction.callJsFunction(UnityAdManager.getInstance().eventName, params);
            UnityAdManager.getInstance().loadRewardedAd();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            LogManager.d("onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            LogManager.v("onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            LogManager.v("onUnityAdsShowComplete: " + placementId);
            // Only COMPLETED counts as success. Any other completion state, such as a skip, sends
            // fail.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
//                关闭广告时回传js数据
                JSONObject params = new JSONObject();
                params.put("code", "success");
                JSFunction.callJsFunction(UnityAdManager.getInstance().eventName, params);
            } else {
//                关闭广告时回传js数据
                JSONObject params = new JSONObject();
                params.put("code", "fail");
                JSFunction.callJsFunction(UnityAdManager.getInstance().eventName, params);
            }
            // Every completion, successful or not, starts the next load, so a later display can
            // find an ad ready.
            UnityAdManager.getInstance().loadRewardedAd();
        }
    };

    public void displayRewardedAd(String eventName) {
        LogManager.d("显示unity广告");
        // The name is stored before the readiness check, so both branches and the show listener
        // report under it.
        this.eventName = eventName;
        if (blnVideoAdReady) {
            LogManager.d("unity广告已准备好");
            // A shown ad is used up: the next display waits for the next load.
            blnVideoAdReady = false;
            UnityAds.show(UnityAdManager.getInstance().mainActive, GameConfig.UNITY_AD_UNITID, new UnityAdsShowOptions(), showListener);
        } else {
            LogManager.d("unity广告没有准备好，重新加载");
            // This call never shows an ad. A later display can use the load started here, once
            // loadListener marks it ready.
            loadRewardedAd();
            getInstance().mainActive.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject params = new JSONObject();
                    params.put("code", "fail");
                    JSFunction.callJsFunction(UnityAdManager.getInstance().eventName, params);
                }
            });
        }
    }

    //    获取上下文容器
    public Context getContext() {
        // Needs init first, because mainActive starts out null.
        return mainActive.getApplicationContext();
    }

}
