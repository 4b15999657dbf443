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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.j0.c_2;
import com.google.android.gms.ads.j0.d_2;
import com.google.android.gms.ads.k0.a;
import com.google.android.gms.ads.k0.b_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;
import com.google.android.gms.ads.v;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.cocos2dx.javascript.bridge.JSFunction;

/**
 * Shared instance holding the activity and the loaded ads. The blnLoad flags are true only while a
 * loaded ad is cached and not yet shown.
 */
public class AdmobManager {

    private static AdmobManager mInstace;
    Activity activity;

    boolean isLoading;
    boolean isLoadingAds;

    private a rewardedInterstitialAd;
    private c_2 rewardedAd;
    private j bannerAdView;

    public boolean blnLoadRewardedAd = false;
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
     * Creates the instance on first use. init must run before any load, show or hide method,
     * because they all dereference activity.
     */
    public static AdmobManager getInstance() {
        if (mInstace == null) {
            mInstace = new AdmobManager();
        }
        return mInstace;
    }

    /**
     * The three loads start only from the completion listener, so none runs before MobileAds has
     * finished initializing.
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
        // Runs on the UI thread because it creates views and attaches them to the activity's
        // content.
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the global request configuration before the banner request is built, so it
                // applies to this request and later ones.
                v configuration = new v.a()
                        .b(Arrays.asList("ABCDEF012345")).a();
                MobileAds.setRequestConfiguration(configuration);
                //        banner布局
                bannerLayout = new LinearLayout(AdmobManager.getInstance().activity);
                bannerLayout.setOrientation(LinearLayout.VERTICAL);
//        添加banner广告
                bannerAdView = new j(AdmobManager.getInstance().activity);

                bannerAdView.setAdSize(h.a);
                bannerAdView.setAdUnitId(AD_BANNER_UNIT_ID);

                g adRequest = new g.a().c();

                // The view is put in the layout before its load starts.
                bannerLayout.addView(bannerAdView);
                bannerAdView.b(adRequest);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params1.gravity = Gravity.BOTTOM;
//        // 将广告添加到界面中
                AppActivity mContext = (AppActivity) AdmobManager.getInstance().activity;
                mContext.addContentView(bannerLayout, params1);

//                设置为显示状态
                bannerLayout.setVisibility(View.VISIBLE);

                //        设置 banner 的状态监听
                bannerAdView.setAdListener(new com.google.android.gms.ads.d_2() {
                    @Override
                    public void e(n loadAdError) {
//                             广告加载失败执行的操作
                        System.out.println("cocos 横幅加载失败" + loadAdError.c());
                    }

                    @Override
                    public void o() {
//                           广告加载成功执行的操作
                        System.out.println("cocos 横幅加载成功");
                    }

                    @Override
                    public void d() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void p() {
                    }
                });

            }
        });

    }

    //    加载全屏广告 - 可在外部手动加载
    public void loadAd() {
        // The isLoading check keeps a second request from starting while one is pending.
        // loadRewardedAd itself only checks rewardedAd.
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
    }

    //    加载全屏/激励广告
    private void loadRewardedAd() {
        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                // Checked on the UI thread, so a cached, unshown ad is never replaced by a new
                // load.
                if (rewardedAd == null) {
                    blnLoadRewardedAd = false;
                    isLoading = true;
                    g adRequest = new g.a().c();

                    c_2.b(activity.getApplicationContext(), AD_UNIT_ID, adRequest, new d_2() {
                                @Override
                                public void a(n loadAdError) {
                                    // Handle the error.
                                    Log.d(TAG, "激励视频加载失败：" + loadAdError.c());
                                    System.out.println("cocos激励视频加载失败：" + loadAdError.c());
                                    rewardedAd = null;
                                    isLoading = false;
                                    blnLoadRewardedAd = false;
                                    // Every failure schedules another attempt about one second
                                    // later, so a unit that keeps failing keeps retrying.
                                    delayLoadAd1();
                                }

                                @Override
                                public void b(c_2 ad) {
                                    AdmobManager.getInstance().rewardedAd = ad;
                                    Log.d(TAG, "cocos onAdLoaded");
                                    isLoading = false;
                                    blnLoadRewardedAd = true;
                                    // A success resets the retry counter.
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
                // Same rule as the rewarded load: a cached interstitial is never reloaded until it
                // is shown or fails.
                if (rewardedInterstitialAd == null) {
                    isLoadingAds = true;
                    blnLoadInterstitialAd = false;
                    g adRequest = new g.a().c();

                    a.b(AdmobManager.getInstance().activity,
                            INIT_AD_UNIT_ID, adRequest, new b_2() {

                                @Override
                                public void a(n loadAdError) {
                                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.c());
                                    System.out.println("cocos插页视频加载失败：" + loadAdError.c());
                                    rewardedInterstitialAd = null;
                                    isLoadingAds = false;
                                    blnLoadInterstitialAd = false;
                                    delayLoadInitalAd();
                                }

                                @Override
                                public void b(a ad) {
                                    Log.d(TAG, "cocos inital onAdLoaded");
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
    private void delayLoadAd1() {
        // Sleeps on a background thread so the UI thread is not blocked. loadRewardedAd reposts to
        // the UI thread itself. An interrupt skips the retry.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    System.out.println("==cocos延时1秒再加载");
                    Thread.sleep(1000);
                    loadRewardedAd();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    //    插页广告加载失败，后期再重新加载
    private void delayLoadInitalAd() {
        // Same delay-then-reload pattern as delayLoadAd1, for the interstitial.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    System.out.println("==cocos延时1秒再加载");
                    Thread.sleep(1000);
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
        return activity.getApplicationContext();
    }

    /**
     * Converts the banner width from pixels to dp. For example, 1080 px at density 2.75 gives 392
     * dp. Needs bannerLayout, so loadBannerAd must have run first.
     */
    private h getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = bannerLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return h.a(activity, adWidth);
    }

    //    显示全屏广告
    public void showRewardedVideo() {
        // With no ad ready, JS still receives code "success" on showRewardAd, the same payload as
        // when a reward is earned.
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
        // The content callback is set before d() shows the ad, so dismissal and failure are seen.
        rewardedAd.c(new m() {
            @Override
            public void b() {
                // Called when ad is dismissed.
                rewardedAd = null;
                blnLoadRewardedAd = false;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                //                初始化
                loadRewardedAd();
            }

            @Override
            public void c(com.google.android.gms.ads.a adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                System.out.println("cocos激励视频展示失败：" + adError.c());
                // A show failure clears the ad but starts no load here. loadAd can start one,
                // because isLoading is already false.
                rewardedAd = null;
                blnLoadRewardedAd = false;
                AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(activity, "onAdFailedToShowFullScreenContent", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }

            @Override
            public void e() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }
        });
        rewardedAd.d(AdmobManager.getInstance().activity, new r() {
            @Override
            public void a(com.google.android.gms.ads.j0.b_2 rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.b();
                String rewardType = rewardItem.a();
                // The flag is cleared here and again on the UI thread below, so it is false before
                // and after the JS call.
                blnLoadRewardedAd = false;

                // The JS bridge call is posted to the UI thread, as on every other path.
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
        // With no interstitial ready, JS gets code "success" on showInitRewardAd without the
        // "type" field that an earned reward adds.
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
        rewardedInterstitialAd.c(new m() {
            @Override
            public void b() {
                // Called when ad is dismissed.
                rewardedInterstitialAd = null;
                blnLoadInterstitialAd = false;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                //                每次广告关闭时进行初始化， 进行下一次初始化操作
                loadRewardedInterstitialAd();
            }

            @Override
            public void c(com.google.android.gms.ads.a adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.c());
                // Unlike the rewarded path, a show failure here starts the next load straight
                // away.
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
            public void e() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }
        });

        rewardedInterstitialAd.d(AdmobManager.getInstance().activity,
                new r() {
                    @Override
                    public void a(com.google.android.gms.ads.j0.b_2 rewardItem) {
                        Log.d(TAG, "The user earned the reward.");
                        int rewardAmount = rewardItem.b();
                        System.out.println(rewardAmount);
                        blnLoadInterstitialAd = false;

//                此处需要回调到主线程进行操作,这里是回到游戏主线程
                        AdmobManager.getInstance().activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                blnLoadInterstitialAd = false;
//                关闭广告时回传js数据
                                JSONObject params = new JSONObject();
                                params.put("code", "success");
                                // "type" 1 marks a reward actually earned, as opposed to the
                                // not-ready reply.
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
        AppActivity appActivity = (AppActivity) AdmobManager.getInstance().activity;
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdmobManager.getInstance().bannerLayout.setVisibility(LinearLayout.INVISIBLE);
            }
        });
    }

    /**
     * The null checks cover calls made before loadBannerAd has created the view.
     */
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.c();
        }
    }

    public void onResume() {
        if (bannerAdView != null) {
            bannerAdView.d();
        }
    }

    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.a();
        }
    }
}
