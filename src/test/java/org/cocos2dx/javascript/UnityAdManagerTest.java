/*
 * Drives UnityAdManager's init failure, rewarded shows and banners. A load is counted by how often
 * the LOAD message appears under the cocos tag. The show result the SDK reports is chosen through
 * UnityAds.standInShowResult, which is restored to COMPLETED after each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityAdManagerTest {
    private static final String LOAD = "加载Unity广告";

    @After
    public void switchOff() {
        UnityAds.standInShowResult = UnityAds.UnityAdsShowCompletionState.COMPLETED;
    }

    private static int loads() {
        return Collections.frequency(Game.logs("cocos"), LOAD);
    }

    @Test
    public void failedInitializationStartsNoLoad() {
        // Built with new rather than through getInstance or Game.start, so no init runs and only
        // the failure callback is driven, with a null error.
        UnityAdManager unity = new UnityAdManager();
        unity.onInitializationFailed(null, "no network");
        Game.idle();

        assertEquals(0, loads());
        assertFalse(unity.blnVideoAdReady);
    }

    @Test
    public void displayRewardedAdReportsHowTheShowEndedAndLoadsAgain() throws Exception {
        Game.start();
        UnityAdManager unity = UnityAdManager.getInstance();
        unity.displayRewardedAd("onUnityReward");
        Game.idle();
        UnityAds.standInShowResult = UnityAds.UnityAdsShowCompletionState.SKIPPED;
        unity.displayRewardedAd("onUnityReward");
        Game.idle();
        assertEquals(List.of("onUnityReward({\"code\":\"success\"})", "onUnityReward({\"code\":\"fail\"})"), Game.js());
        // One load at start plus one after each finished show: 1 + 2 = 3.
        assertEquals(3, loads());

        UnityAds.standInShowResult = UnityAds.UnityAdsShowError.INTERNAL_ERROR;
        unity.displayRewardedAd("onUnityReward");
        Game.idle();
        assertEquals("onUnityReward({\"code\":\"fail\"})", Game.js().get(2));
        // A failed show also answers fail and loads again: 3 + 1 = 4.
        assertEquals(4, loads());
    }

    @Test
    public void displayRewardedAdWithNoAdReadyFailsAtOnceAndLoads() throws Exception {
        Game.start();
        UnityAdManager unity = UnityAdManager.getInstance();
        unity.displayRewardedAd("onUnityReward");
        // The shown ad's next load has not finished.
        unity.displayRewardedAd("onUnityReward");

        // No idle yet: only the second, unready call has answered, and it did so at once; the
        // first show's result is still queued.
        assertEquals(List.of("onUnityReward({\"code\":\"fail\"})"), Game.js());
        // The start's load plus one more begun before any idle.
        assertEquals(2, loads());
        Game.idle();
        // Once the queued results run, a video is ready again.
        assertTrue(unity.blnVideoAdReady);
    }

    @Test
    public void bannersLoadAtTheirSizeInTheirContainer() throws Exception {
        AppActivity activity = Game.start().get();
        UnityAdManager unity = UnityAdManager.getInstance();
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(activity);
        unity.addBannerAd(container, 300, 250);
        BannerView banner = (BannerView) container.getChildAt(0);
        // Banner sizes are dp turned into pixels and truncated, e.g. 300 dp at density 1.5 gives
        // 450 px.
        assertEquals((int) (300 * density), banner.getLayoutParams().width);
        assertEquals((int) (250 * density), banner.getLayoutParams().height);

        unity.loadBanner();
        // loadBanner builds bottomBanner without attaching it to any view, at a height of 50 dp.
        assertNull(unity.bottomBanner.getParent());
        assertEquals((int) (50 * density), unity.bottomBanner.getLayoutParams().height);
        Game.idle();
        // After the idle, the container banner and bottomBanner both log the same loaded message.
        assertEquals(2, Collections.frequency(Game.logs("cocos"), "onBannerLoaded: Banner_Android"));
    }
}
