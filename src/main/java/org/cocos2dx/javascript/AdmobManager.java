/*
 * Manages one process-wide set of AdMob ads for a Cocos game: a banner pinned to the bottom of the
 * activity, a rewarded ad and a rewarded interstitial. init must run first, because the loading
 * and showing methods reach the stored activity, and all three ads are requested once the SDK
 * reports ready. Each full-screen ad is held in a field from a successful load until it is
 * dismissed or fails to show, and dismissal starts the next load. A failed load retries one second
 * later on a new thread. Results reach the game's JavaScript through JSFunction.callJsFunction,
 * posted to the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.cocos2dx.javascript.bridge.JSFunction;

public class AdmobManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdmobManager mInstace;
    /**
     * Set by init. The loaders, shows and banner code all post work through this activity's
     * runOnUiThread, so none of them can run before init.
     */
    Activity activity;

    /**
     * True from the start of a rewarded load until its callback runs. loadAd checks it so that it
     * does not start a second request while one is pending.
     */
    boolean isLoading;
    /**
     * The in-flight flag for the rewarded interstitial, set at load start and cleared in both load
     * callbacks.
     */
    boolean isLoadingAds;

    private RewardedInterstitialAd rewardedInterstitialAd;
    private RewardedAd rewardedAd;
    private AdView bannerAdView;

    /**
     * True only between a successful rewarded load and the next load start, earned reward,
     * dismissal or show failure. Callers can read it as a readiness flag.
     */
    public boolean blnLoadRewardedAd = false;
    /**
     * The same readiness flag for the rewarded interstitial, kept by the same events on that ad.
     */
    public boolean blnLoadInterstitialAd = false;

    int MaxLoadCount = 10;
    int reLoadAdCount = 0;
    int reLoadInitAdCount = 0;

    private LinearLayout bannerLayout;

    private static final String TAG = "cocos";

    private static final String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    //    内插视频广告 id
    private static final String INIT_AD_UNIT_ID = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Returns the single shared instance. The SDK callbacks below reach fields both through it and
     * directly, and both routes reach this same object.
     */
    public static AdmobManager getInstance() {
        if (mInstace == null) {
            mInstace = new AdmobManager();
        }
        return mInstace;
    }

    /**
     * Stores the activity and starts the Mobile Ads SDK with the application context. All three
     * ads are requested only from the completion callback, so nothing loads before the SDK reports
     * ready.
     */
    public void init(Activity activity) {
        this.activity = activity;

        MobileAds.initialize(activity.getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d(TAG, "onInitializationComplete");
//                加载插页广告
                loadRewardedInterstitialAd();
                //加载全屏广告
                loadRewardedAd();
                //加载banner
                loadBannerAd();
            }
        });

    }

    //    加载banner 广告 - 可在外部手动加载
    public void loadBannerAd() {
        // All banner work runs on the UI thread, because views are created here and attached to
        // the activity.
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // MobileAds.setRequestConfiguration is global, so the test-device list set here
                // applies to this banner request and to every request made after it.
                RequestConfiguration configuration = new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
                MobileAds.setRequestConfiguration(configuration);
                // A banner loaded before is taken off the activity and destroyed first.
                if (bannerLayout != null) {
                    ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
                    // bannerAdView cannot be null here: it is assigned in the same task, right
                    // after bannerLayout, each time.
                    bannerAdView.destroy();
                }
                //        banner布局
                bannerLayout = new LinearLayout(AdmobManager.getInstance().activity);
                bannerLayout.setOrientation(LinearLayout.VERTICAL);
//        添加banner广告
                bannerAdView = new AdView(AdmobManager.getInstance().activity);

                // The size and unit id are set before loadAd below, which needs both.
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.setAdUnitId(AD_BANNER_UNIT_ID);

                AdRequest adRequest = new AdRequest.Builder().build();

                bannerLayout.addView(bannerAdView);
                bannerAdView.loadAd(adRequest);
                // MATCH_PARENT width with BOTTOM gravity stretches the banner row across the
                // bottom edge of the content frame.
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params1.gravity = Gravity.BOTTOM;
//        // 将广告添加到界面中
                AdmobManager.getInstance().activity.addContentView(bannerLayout, params1);

//                设置为显示状态
                bannerLayout.setVisibility(View.VISIBLE);

                //        设置 banner 的状态监听
                bannerAdView.setAdListener(new AdListener() {
                    // Banner load results are only printed. Unlike the full-screen ads, a failed
                    // banner is not retried.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
//                             广告加载失败执行的操作
                        System.out.println("cocos 横幅加载失败" + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded() {
//                           广告加载成功执行的操作
                        System.out.println("cocos 横幅加载成功");
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

            }
        });

    }

    //    加载全屏广告 - 可在外部手动加载
    public void loadAd() {
        // Starts a rewarded load only when no ad is held and none is pending, so repeated calls do
        // not send duplicate requests.
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
    }

    //    加载全屏/激励广告
    private void loadRewardedAd() {
        // The null check runs again on the UI thread, so an ad that arrived between posting and
        // running is not loaded a second time.
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                if (rewardedAd == null) {
                    // Both flags change before the request is sent, so loadAd and the readiness
                    // flag see a pending, not-ready ad at once.
                    blnLoadRewardedAd = false;
                    isLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Loads with the application context. The activity is needed only later, in
                    // show.
                    RewardedAd.load(activity.getApplicationContext(), AD_UNIT_ID, adRequest, new RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Handle the error.
                                    Log.d(TAG, "激励视频加载失败：" + loadAdError.getMessage());
                                    System.out.println("cocos激励视频加载失败：" + loadAdError.getMessage());
                                    // Clearing the state before the retry is scheduled lets the
                                    // retried call pass its rewardedAd null check.
                                    rewardedAd = null;
                                    isLoading = false;
                                    blnLoadRewardedAd = false;
                                    // Each failure schedules one more attempt a second later, so
                                    // failed loads repeat about once a second until one succeeds.
                                    delayLoadRewardedAd();
                                }

                                @Override
                                public void onAdLoaded(RewardedAd ad) {
                                    // Stored through the singleton, which is this same instance.
                                    AdmobManager.getInstance().rewardedAd = ad;
                                    Log.d(TAG, "cocos onAdLoaded");
                                    isLoading = false;
                                    blnLoadRewardedAd = true;
                                    // The reload counter is reset to 0 on every successful
                                    // rewarded load.
                                    reLoadAdCount = 0;
                                }
                            });
                }
            }
        });
    }

    //    加载插页/激励广告
    private void loadRewardedInterstitialAd() {
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                // The same guarded pattern as the rewarded loader: it does nothing when an
                // interstitial is already held.
                if (rewardedInterstitialAd == null) {
                    isLoadingAds = true;
                    blnLoadInterstitialAd = false;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Unlike the rewarded load, this passes the activity itself rather than its
                    // application context.
                    RewardedInterstitialAd.load(AdmobManager.getInstance().activity,
                            INIT_AD_UNIT_ID, adRequest, new RewardedInterstitialAdLoadCallback() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                                    System.out.println("cocos插页视频加载失败：" + loadAdError.getMessage());
                                    // The state is cleared before delayLoadInitalAd, so the retry
                                    // passes the rewardedInterstitialAd null check.
                                    rewardedInterstitialAd = null;
                                    isLoadingAds = false;
                                    blnLoadInterstitialAd = false;
                                    delayLoadInitalAd();
                                }

                                @Override
                                public void onAdLoaded(RewardedInterstitialAd ad) {
                                    Log.d(TAG, "cocos inital onAdLoaded");
                                    // The interstitial reload counter is reset to 0 on every
                                    // successful load.
                                    reLoadInitAdCount = 0;
                                    rewardedInterstitialAd = ad;
                                    isLoadingAds = false;
                                    blnLoadInterstitialAd = true;
                                }
                            }
                    );
                }
            }
        });
    }

    //    全屏广告加载失败，后期再重新加载
    private void delayLoadRewardedAd() {
        // A separate thread does the sleep, so the UI thread is never blocked. loadRewardedAd then
        // posts its work back to the UI thread, so this thread touches no views.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    System.out.println("==cocos延时1秒再加载");
                    Thread.sleep(1000);
                    loadRewardedAd();
                } catch (InterruptedException e) {
                    // If the thread is interrupted, this retry is dropped and nothing here
                    // schedules another.
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    //    插页广告加载失败，后期再重新加载
    private void delayLoadInitalAd() {
        // Same delay-then-reload pattern as delayLoadRewardedAd, for the interstitial.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    System.out.println("==cocos延时1秒再加载");
                    Thread.sleep(1000);
                    // This thread posts the interstitial load back to the UI thread; the sleeping
                    // thread itself touches no ad state.
                    loadRewardedInterstitialAd();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    //    获取上下文容器
    public Context getContext() {
        // Returns the application context, which outlives the activity. It still needs init to
        // have set activity.
        return activity.getApplicationContext();
    }

    /**
     * Computes an anchored adaptive banner size for the current orientation from the banner
     * layout's width in dp. It reads bannerLayout, so it needs a banner created by loadBannerAd
     * first.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns 0 until the layout has been measured.
        float adWidthPixels = bannerLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 gives 392.72,
        // which becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    //    显示全屏广告
    public void showRewardedVideo() {
        // With no ad ready, JS receives the same code "success" payload that an earned reward
        // sends.
        if (rewardedAd == null) {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                public void run() {
                    JSONObject params = new JSONObject();
                    params.put("code", "success");
                    JSFunction.callJsFunction("showRewardAd",params);
                }
            });
            return;
        }
        // The content callback is set before show() shows the ad, so dismissal and failure are seen.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedAd = null;
                blnLoadRewardedAd = false;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                //                初始化
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                System.out.println("cocos激励视频展示失败：" + adError.getMessage());
                // The ad is dropped but, unlike dismissal, no new load starts here. A later loadAd
                // call passes its checks and can start one.
                rewardedAd = null;
                blnLoadRewardedAd = false;
                // The toast is posted through runOnUiThread, because Toast needs a thread with a
                // Looper.
                AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(activity, "onAdFailedToShowFullScreenContent", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }
        });
        // show needs the activity and calls the listener when the user earns the reward. JS gets
        // only code "success"; the amount and type stay local.
        rewardedAd.show(AdmobManager.getInstance().activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                blnLoadRewardedAd = false;

                // The JS bridge call is posted with runOnUiThread instead of being made directly
                // inside the SDK callback.
                AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                    public void run() {
                        blnLoadRewardedAd = false;
                        //                关闭广告时回传js数据
                        JSONObject params = new JSONObject();
                        params.put("code", "success");
                        JSFunction.callJsFunction("showRewardAd",params);
                    }
                });
            }
        });
    }

    //    显示插页广告
    public void showInitRewardedVideo() {
        // With no interstitial ready, clears the ready flag and reports code "success" under
        // showInitRewardAd, without the type field that the reward path adds.
        if (rewardedInterstitialAd == null) {
            Log.d(TAG, "The rewarded interstitial ad wasn't ready yet.");
            AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                public void run() {
                    blnLoadInterstitialAd = false;
                    JSONObject params = new JSONObject();
                    params.put("code", "success");
                    JSFunction.callJsFunction("showInitRewardAd",params);
                }
            });
            return;
        }
        // The callback is set before show(), so dismissal and show failure are both seen. Here
        // both of them start the next load.
        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedInterstitialAd = null;
                blnLoadInterstitialAd = false;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                //                每次广告关闭时进行初始化， 进行下一次初始化操作
                loadRewardedInterstitialAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                // Unlike the rewarded path, a show failure here clears the ad and requests another
                // one right away.
                rewardedInterstitialAd = null;
                blnLoadInterstitialAd = false;
                //              进行下一次初始化操作
                loadRewardedInterstitialAd();
                AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AdmobManager.getInstance().activity, "onInitAdFailedToShowFullScreenContent", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }
        });

        rewardedInterstitialAd.show(AdmobManager.getInstance().activity,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d(TAG, "The user earned the reward.");
                        int rewardAmount = rewardItem.getAmount();
                        System.out.println(rewardAmount);
                        // The flag is cleared at once in the callback and again in the posted task
                        // below.
                        blnLoadInterstitialAd = false;

//                此处需要回调到主线程进行操作,这里是回到游戏主线程
                        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                blnLoadInterstitialAd = false;
//                关闭广告时回传js数据
                                JSONObject params = new JSONObject();
                                params.put("code", "success");
                                // The type field with value 1 is added only on this reward path.
                                // The not-ready reply sends code alone.
                                params.put("type", 1);
                                JSFunction.callJsFunction("showInitRewardAd", params);
                            }
                        });
                    }
                }
        );
    }

    //    隐藏banner广告
    public void hideBannerAd() {
        // INVISIBLE hides the banner but keeps its space in the layout. Nothing here makes it
        // visible again; only a new loadBannerAd shows a banner.
        // Before the first banner there is nothing to hide.
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                if (AdmobManager.getInstance().bannerLayout != null) {
                    AdmobManager.getInstance().bannerLayout.setVisibility(LinearLayout.INVISIBLE);
                }
            }
        });
    }

    /**
     * Pauses the current banner, if there is one. The full-screen ads are not touched.
     */
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
    }

    /**
     * Resumes the banner paused by onPause, if one exists.
     */
    public void onResume() {
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    /**
     * Destroys the banner view. bannerAdView and bannerLayout keep their references, so
     * loadBannerAd still finds and detaches the old layout.
     */
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }
}
