/*
 * Drives b_2's d for both formats and for a failing generation. Whatever reaches the listener or
 * handler is recorded as one string in received, and each collect call idles the main looper,
 * where query results are posted.
 */
package d.d.a.a.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.Game;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    private final List<String> received = new ArrayList<>();
    private final b_2 collector = new b_2(new d.d.a.a.e.b.a());
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void switchOff() {
        MobileAds.standInFails = false;
    }

    private void collect(boolean isInterstitial) {
        collector.d(context, isInterstitial, error -> received.add("error " + error),
                (name, query) -> received.add(name + " " + query));
        // Without this idle the posted query result never arrives and received stays empty.
        Game.idle();
    }

    @Test
    public void signalsCarryTheirNameAndTheQueryOfTheirFormat() {
        collect(false);
        collect(true);

        assertEquals(2, received.size());
        // The query ends in a random UUID, so only its format-name prefix is compared; false gives
        // the rewarded signal.
        assertTrue(received.get(0), received.get(0).startsWith("gmaScarBiddingRewardedSignal REWARDED:"));
        assertTrue(received.get(1), received.get(1).startsWith("gmaScarBiddingInterstitialSignal INTERSTITIAL:"));
    }

    @Test
    public void aFailedGenerationReachesTheListener() {
        MobileAds.standInFails = true;
        collect(false);

        // The failure text reaches the listener unchanged, and the handler gets nothing.
        assertEquals(List.of("error stand-in query failure"), received);
    }
}
