/*
 * Checks the app's full start with no idle: once Game.start returns, both AdMob full-screen ads
 * are flagged loaded, a visible bottom-aligned layout holding an AdView is the content view's last
 * child, and Unity's rewarded video is ready.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The README's start command: the activity's start, with its log printed. */
    @Test
    public void startLoadsBothAdNetworks() throws Exception {
        // Echoes Robolectric's captured log to standard out for this test; the finally block
        // detaches it so later tests stay quiet.
        ShadowLog.stream = System.out;
        try {
            AppActivity activity = Game.start().get();

            AdmobManager admob = AdmobManager.getInstance();
            assertTrue(admob.blnLoadInterstitialAd);
            assertTrue(admob.blnLoadRewardedAd);
            ViewGroup content = activity.findViewById(android.R.id.content);
            LinearLayout banner = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
            assertEquals(View.VISIBLE, banner.getVisibility());

            assertTrue(UnityAdManager.getInstance().blnVideoAdReady);
        } finally {
            ShadowLog.stream = null;
        }
    }
}
