/*
 * Exercises the AdmobManager singleton after Game has started the app with fresh managers. Ad
 * results are posted to the main looper, so most steps idle it before checking. Outcomes are read
 * from the AdView and cocos logs, toasts, the JavaScript the game received, and the flags
 * blnLoadRewardedAd, blnLoadInterstitialAd and isLoading. The failure switch on MobileAds is
 * static, so it is cleared after every test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdmobManagerTest {
    private static final String SUCCESS = "{\"code\":\"success\"}";

    @After
    public void switchOff() {
        MobileAds.standInFails = false;
    }

    /**
     * Relies on the banner layout being the content view's most recently added child.
     */
    private static LinearLayout lastBanner(ViewGroup content) {
        return (LinearLayout) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * The tests read each cocos onAdLoaded entry as one rewarded load, so the start alone gives 1.
     */
    private static int adsLoaded() {
        return Collections.frequency(Game.logs("cocos"), "cocos onAdLoaded");
    }

    /** A failed show leaves no rewarded ad cached. */
    private static void failRewardedShow(AdmobManager admob) {
        MobileAds.standInFails = true;
        admob.showRewardedVideo();
        Game.idle();
        // Cleared before returning so that whatever the caller loads or shows next succeeds.
        MobileAds.standInFails = false;
    }

    @Test
    public void loadBannerAdReplacesTheBannerAndHideBannerAdHidesIt() throws Exception {
        // The game hides the banner before the ads have initialised.
        Game.newManagers();
        // Only the activity field is filled and no init has run, so hideBannerAd has to cope with
        // no banner at all.
        AdmobManager.getInstance().activity = Robolectric.buildActivity(AppActivity.class).get();
        AdmobManager.getInstance().hideBannerAd();

        // Game.start clears the singletons again, so the manager above is dropped and this start
        // builds a fresh one.
        ViewGroup content = Game.start().get().findViewById(android.R.id.content);
        int layouts = content.getChildCount();
        View first = lastBanner(content).getChildAt(0);

        AdmobManager.getInstance().loadBannerAd();
        LinearLayout banner = lastBanner(content);
        // Same child count: the banner is swapped inside the existing layout rather than added as
        // a new one.
        assertEquals(layouts, content.getChildCount());
        assertNotSame(first, banner.getChildAt(0));
        // Exactly one entry, the replaced AdView's destroy; the start's resume came before any
        // banner existed.
        assertEquals(List.of("destroy"), Game.logs("AdView"));
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        AdmobManager.getInstance().hideBannerAd();
        // INVISIBLE keeps the layout in place and keeps its space.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void loadAdLoadsOnlyWithNoAdCachedAndNoneLoading() throws Exception {
        Game.start();
        AdmobManager admob = AdmobManager.getInstance();
        // The start has already loaded and cached a rewarded ad, so this call must not load
        // another.
        admob.loadAd();
        Game.idle();
        assertEquals(1, adsLoaded());

        failRewardedShow(admob);
        // Set by hand as if a load were in flight; the cache is empty after the failed show, so
        // only this flag holds the load back.
        admob.isLoading = true;
        admob.loadAd();
        Game.idle();
        assertEquals(1, adsLoaded());

        admob.isLoading = false;
        admob.loadAd();
        Game.idle();
        assertEquals(2, adsLoaded());
        assertTrue(admob.blnLoadRewardedAd);
    }

    @Test
    public void showRewardedVideoRewardsTheGameAndLoadsTheNext() throws Exception {
        Game.start();
        AdmobManager.getInstance().showRewardedVideo();
        Game.idle();

        assertEquals(List.of("showRewardAd(" + SUCCESS + ")"), Game.js());
        // One load at start and one begun after the ad is dismissed: 2.
        assertEquals(2, adsLoaded());
        assertTrue(AdmobManager.getInstance().blnLoadRewardedAd);
    }

    @Test
    public void showRewardedVideoAfterAFailedShowRepliesAtOnce() throws Exception {
        Game.start();
        AdmobManager admob = AdmobManager.getInstance();
        failRewardedShow(admob);
        assertEquals("onAdFailedToShowFullScreenContent", ShadowToast.getTextOfLatestToast());
        assertFalse(admob.blnLoadRewardedAd);

        // No idle: with no rewarded ad cached, success is sent to the game synchronously and no ad
        // is shown.
        admob.showRewardedVideo();
        assertEquals(List.of("showRewardAd(" + SUCCESS + ")"), Game.js());
    }

    @Test
    public void showInitRewardedVideoRewardsWithTypeOrRepliesWithout() throws Exception {
        Game.start();
        AdmobManager admob = AdmobManager.getInstance();
        admob.showInitRewardedVideo();
        Game.idle();
        // A shown init ad is answered with type 1 added to the JSON.
        assertEquals(List.of("showInitRewardAd({\"code\":\"success\",\"type\":1})"), Game.js());
        assertTrue(admob.blnLoadInterstitialAd);

        MobileAds.standInFails = true;
        admob.showInitRewardedVideo();
        // runOneTask delivers only the failing show callback; anything posted from it waits for
        // the idle below, by which time the switch is off.
        shadowOf(Looper.getMainLooper()).runOneTask();
        MobileAds.standInFails = false;
        assertEquals("onInitAdFailedToShowFullScreenContent", ShadowToast.getTextOfLatestToast());
        admob.showInitRewardedVideo();
        // With no ad left, the reply is immediate and carries no type field.
        assertEquals("showInitRewardAd(" + SUCCESS + ")", Game.js().get(1));

        Game.idle();
        assertTrue(admob.blnLoadInterstitialAd);
    }

    @Test
    public void failedLoadsTryAgainASecondLater() throws Exception {
        MobileAds.standInFails = true;
        Game.start();
        AdmobManager admob = AdmobManager.getInstance();
        // Every load fails during the start, so neither flag is set.
        assertFalse(admob.blnLoadRewardedAd || admob.blnLoadInterstitialAd);

        MobileAds.standInFails = false;
        long started = System.currentTimeMillis();
        // Waits in wall-clock time, polling every 50 ms for at most five seconds and idling so
        // posted results are delivered.
        while (!(admob.blnLoadRewardedAd && admob.blnLoadInterstitialAd)
                && System.currentTimeMillis() - started < 5000) {
            Thread.sleep(50);
            Game.idle();
        }
        assertTrue(admob.blnLoadRewardedAd && admob.blnLoadInterstitialAd);
        // The retry must not come sooner than 500 ms after the failing start.
        assertTrue(System.currentTimeMillis() - started >= 500);
    }

    @Test
    public void lifecycleReachesTheBannerOnceItExists() throws Exception {
        // The start's onResume comes before the banner is loaded, and reaches nothing.
        ActivityController<AppActivity> game = Game.start();
        assertEquals(List.of(), Game.logs("AdView"));

        game.pause().resume().destroy();
        assertEquals(List.of("pause", "resume", "destroy"), Game.logs("AdView"));
    }
}
