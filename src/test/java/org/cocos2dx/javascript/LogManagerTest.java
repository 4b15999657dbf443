/*
 * Checks LogManager's static helpers: log and d write at DEBUG, e at ERROR, i at INFO and v at
 * VERBOSE, all under tag cocos and in call order, and makeText shows the given text as a short
 * toast.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {

    @Test
    public void writesUnderCocosAtEachLevel() {
        LogManager.log("log");
        LogManager.d("d");
        LogManager.e("e");
        LogManager.i("i");
        LogManager.v("v");

        // Each entry is rendered as its priority number, a space and the message, so the DEBUG
        // call log appears as 3 log.
        assertEquals(List.of(Log.DEBUG + " log", Log.DEBUG + " d", Log.ERROR + " e", Log.INFO + " i",
                Log.VERBOSE + " v"), ShadowLog.getLogsForTag("cocos").stream()
                .map(log -> log.type + " " + log.msg).collect(Collectors.toList()));
    }

    @Test
    public void makeTextShowsAShortToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LogManager.makeText(activity, "hello");

        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
